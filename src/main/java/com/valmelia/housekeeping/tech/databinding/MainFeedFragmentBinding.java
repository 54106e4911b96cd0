/*
 * Binds the main_feed_fragment layout: a LinearLayout root with two image views, an
 * AppSlidingTabLayout and a HorizontalViewPager. inflate creates the tree and passes its root to
 * bind. bind looks up iv_feed_post, iv_my_feed, tab_order and viewpager in that order and stores
 * them in final fields. It returns a filled binding or throws a NullPointerException naming the
 * first id that was absent.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.view.AppSlidingTabLayout;
import com.libs.framework.view.HorizontalViewPager;
import com.valmelia.housekeeping.tech.R;

public final class MainFeedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedPost;

  @NonNull
  public final ImageView ivMyFeed;

  @NonNull
  public final AppSlidingTabLayout tabOrder;

  @NonNull
  public final HorizontalViewPager viewpager;

  /**
   * Private and called only from bind, after all four child views have been found.
   */
  private MainFeedFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeedPost,
      @NonNull ImageView ivMyFeed, @NonNull AppSlidingTabLayout tabOrder,
      @NonNull HorizontalViewPager viewpager) {
    this.rootView = rootView;
    this.ivFeedPost = ivFeedPost;
    this.ivMyFeed = ivMyFeed;
    this.tabOrder = tabOrder;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout root comes back rather than parent, so bind always works
    // on main_feed_fragment's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFeedFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_feed_post;
      ImageView ivFeedPost = (ImageView) rootView.findViewById(id);
      if (ivFeedPost == null) {
        break missingId;
      }

      id = R.id.iv_my_feed;
      ImageView ivMyFeed = (ImageView) rootView.findViewById(id);
      if (ivMyFeed == null) {
        break missingId;
      }

      id = R.id.tab_order;
      // A view under tab_order that is not an AppSlidingTabLayout throws ClassCastException here,
      // not the missing-view error.
      AppSlidingTabLayout tabOrder = (AppSlidingTabLayout) rootView.findViewById(id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HorizontalViewPager viewpager = (HorizontalViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MainFeedFragmentBinding((LinearLayout) rootView, ivFeedPost, ivMyFeed, tabOrder,
          viewpager);
    }
    // id still holds the lookup that broke out of the block. With tab_order absent, the message
    // names tab_order even if viewpager is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
