/*
 * Binds the main_order_fragment layout, a LinearLayout root holding an avatar image, a tab strip
 * and a pager, through the same inflate-then-bind path. inflate builds the tree, and bind looks up
 * the three children by id. It fails with a NullPointerException naming the first one it cannot
 * find.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.view.AppSlidingTabLayout;
import com.libs.framework.view.HorizontalViewPager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmelia.housekeeping.tech.R;

public final class MainOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppSlidingTabLayout tabOrder;

  @NonNull
  public final HorizontalViewPager viewpager;

  /**
   * Only bind calls this, after all three lookups are non-null, so every field is set.
   */
  private MainOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppSlidingTabLayout tabOrder,
      @NonNull HorizontalViewPager viewpager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tabOrder = tabOrder;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the optional addView follows, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainOrderFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Checks run iv_avatar, then tab_order, then viewpager; a break leaves id at the one that
    // failed.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tab_order;
      AppSlidingTabLayout tabOrder = rootView.findViewById(id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HorizontalViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainOrderFragmentBinding((LinearLayout) rootView, ivAvatar, tabOrder, viewpager);
    }
    // Produces a package:type/name string, so the message names the missing view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
