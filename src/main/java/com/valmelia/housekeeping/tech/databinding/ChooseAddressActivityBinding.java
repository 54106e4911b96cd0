/*
 * Holds typed references to the views of the choose_address_activity layout, whose LinearLayout
 * root contains a map view, a RecyclerView, a RoundRelativeLayout, several LinearLayout
 * containers, two TextViews, an ImageView and a RelativeLayout. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind. Both paths end in bind,
 * which looks up every required child by id and only then calls the private constructor. The
 * resulting object keeps the root and each child in final fields, so an instance never exists with
 * some views unset.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.roundview.RoundRelativeLayout;

public final class ChooseAddressActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the given root to that
   * class, so a root of any other class fails with ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView nearlyPoiRv;

  @NonNull
  public final RoundRelativeLayout nearlyPoiView;

  @NonNull
  public final LinearLayout searchParentView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarContent;

  /**
   * Private, so instances come only from bind, which has already found every argument under the
   * root.
   */
  private ChooseAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView city, @NonNull LinearLayout cityView, @NonNull MapView mapView,
      @NonNull RecyclerView nearlyPoiRv, @NonNull RoundRelativeLayout nearlyPoiView,
      @NonNull LinearLayout searchParentView, @NonNull LinearLayout searchView,
      @NonNull TextView titleText, @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.city = city;
    this.cityView = cityView;
    this.mapView = mapView;
    this.nearlyPoiRv = nearlyPoiRv;
    this.nearlyPoiView = nearlyPoiView;
    this.searchParentView = searchParentView;
    this.searchView = searchView;
    this.titleText = titleText;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false, so the parent only supplies layout parameters,
   * then adds the root to the parent itself when asked. A true flag with a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static ChooseAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches the root and its descendants, in the order below. The first
   * lookup that returns null ends the search, so only that one id is reported even if later views
   * are also absent.
   */
  @NonNull
  public static ChooseAddressActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityView;
      LinearLayout cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nearlyPoiRv;
      RecyclerView nearlyPoiRv = rootView.findViewById(id);
      if (nearlyPoiRv == null) {
        break missingId;
      }

      id = R.id.nearlyPoiView;
      RoundRelativeLayout nearlyPoiView = rootView.findViewById(id);
      if (nearlyPoiView == null) {
        break missingId;
      }

      id = R.id.searchParentView;
      LinearLayout searchParentView = rootView.findViewById(id);
      if (searchParentView == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = rootView.findViewById(id);
      if (toolbarContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, which is what lets every field be
      // marked NonNull.
      return new ChooseAddressActivityBinding((LinearLayout) rootView, backIcon, city, cityView,
          mapView, nearlyPoiRv, nearlyPoiView, searchParentView, searchView, titleText,
          toolbarContent);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
