/*
 * Binds the choose_city_activity layout: a LinearLayout root holding a back icon, a city
 * RecyclerView, a keyword EditText, a LetterIndexView with a tip TextView, a search container and
 * a sticky header. The header is not kept as a plain view; bind finds its root by id and passes it
 * to ViewStickyHeaderCityBinding.bind, and the header's own children are reached through that
 * nested binding. Both inflate overloads end in bind, and the private constructor receives only
 * views that were found.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.LetterIndexView;

public final class ChooseCityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final LetterIndexView letterNavi;

  @NonNull
  public final TextView letterNviTip;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Holds the nested binding for the stickyHeader view, not the view itself; call
   * stickyHeader.getRoot() when the header view is needed.
   */
  @NonNull
  public final ViewStickyHeaderCityBinding stickyHeader;

  private ChooseCityActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull RecyclerView cityRv, @NonNull EditText keyword, @NonNull LetterIndexView letterNavi,
      @NonNull TextView letterNviTip, @NonNull LinearLayout searchView,
      @NonNull ViewStickyHeaderCityBinding stickyHeader) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cityRv = cityRv;
    this.keyword = keyword;
    this.letterNavi = letterNavi;
    this.letterNviTip = letterNviTip;
    this.searchView = searchView;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, so the parent only lends its layout
    // parameters; the addView below attaches it when the flag asks.
    View root = inflater.inflate(R.layout.choose_city_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cityRv;
      RecyclerView cityRv = rootView.findViewById(id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = rootView.findViewById(id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.letterNavi;
      LetterIndexView letterNavi = rootView.findViewById(id);
      if (letterNavi == null) {
        break missingId;
      }

      id = R.id.letterNviTip;
      TextView letterNviTip = rootView.findViewById(id);
      if (letterNviTip == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The header is fetched as a plain View because only its presence is checked here; its
      // concrete type matters only to the nested binding.
      id = R.id.stickyHeader;
      View stickyHeader = rootView.findViewById(id);
      if (stickyHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      // Nothing here catches its exceptions, so any it throws leaves this method unchanged.
      ViewStickyHeaderCityBinding binding_stickyHeader = ViewStickyHeaderCityBinding.bind(stickyHeader);

      return new ChooseCityActivityBinding((LinearLayout) rootView, backIcon, cityRv, keyword,
          letterNavi, letterNviTip, searchView, binding_stickyHeader);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
