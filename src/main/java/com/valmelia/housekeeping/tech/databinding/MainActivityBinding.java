/*
 * Binds the main_activity layout: a RelativeLayout root with a FrameLayout under main_container
 * and a MainNavigateTabBar under main_navigate_tabbar. inflate produces the tree, and bind
 * resolves both ids in that order. It returns a binding whose getRoot is the RelativeLayout, or
 * throws a NullPointerException that names the first id not found.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.MainNavigateTabBar;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MainNavigateTabBar mainNavigateTabbar;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull MainNavigateTabBar mainNavigateTabbar) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainNavigateTabbar = mainNavigateTabbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the RelativeLayout root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = (FrameLayout) rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_navigate_tabbar;
      // If the view under main_navigate_tabbar is not a MainNavigateTabBar, this cast throws
      // ClassCastException instead of the missing-view error.
      MainNavigateTabBar mainNavigateTabbar = (MainNavigateTabBar) rootView.findViewById(id);
      if (mainNavigateTabbar == null) {
        break missingId;
      }

      // Both children were found, so the binding is complete. The root cast needs a RelativeLayout
      // at the top of main_activity.
      return new MainActivityBinding((RelativeLayout) rootView, mainContainer, mainNavigateTabbar);
    }
    // id is R.id.main_container or R.id.main_navigate_tabbar, whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
