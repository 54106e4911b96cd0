/*
 * Binds the area-picker dialog layout: a LinearLayout root with a confirm TextView and three
 * WheelView columns for province, city and district. inflate creates the tree and delegates to
 * bind. bind resolves the views in the order confirm, city, district, province and throws naming
 * the first one it cannot find.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.wheel.views.WheelView;

public final class AppPickAreaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wvCity;

  @NonNull
  public final WheelView wvDistrict;

  @NonNull
  public final WheelView wvProvince;

  private AppPickAreaDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull WheelView wvCity, @NonNull WheelView wvDistrict, @NonNull WheelView wvProvince) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.wvCity = wvCity;
    this.wvDistrict = wvDistrict;
    this.wvProvince = wvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPickAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPickAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which is what bind casts to
    // LinearLayout; attaching is done by hand, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.app_pick_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPickAreaDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wv_city;
      WheelView wvCity = rootView.findViewById(id);
      if (wvCity == null) {
        break missingId;
      }

      id = R.id.wv_district;
      WheelView wvDistrict = rootView.findViewById(id);
      if (wvDistrict == null) {
        break missingId;
      }

      // Province is checked last, so if both wv_city and wv_province are absent, id holds wv_city
      // at the break and only that name is reported.
      id = R.id.wv_province;
      WheelView wvProvince = rootView.findViewById(id);
      if (wvProvince == null) {
        break missingId;
      }

      return new AppPickAreaDialogBinding((LinearLayout) rootView, tvConfirm, wvCity, wvDistrict,
          wvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
