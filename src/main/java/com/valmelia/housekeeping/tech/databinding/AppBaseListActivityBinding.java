/*
 * Binds the shared list-screen layout: a LinearLayout root holding a title bar, a
 * MultiplePageView, a SmartRefreshLayout and a RecyclerView. inflate builds the tree and delegates
 * to bind. bind resolves the four required views in a fixed order and stops at the first absent
 * one, so any binding it returns has every field set.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.widget.MultiplePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmelia.housekeeping.tech.R;

public final class AppBaseListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final MultiplePageView multipageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private AppBaseListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull MultiplePageView multipageView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.bar = bar;
    this.multipageView = multipageView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; because attaching
    // is done by hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_base_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Lookup order is bar, multipage_view, refreshLayout, rv_list. For example, if both
    // refreshLayout and rv_list are absent, id still holds refreshLayout when the block exits, so
    // only that name appears in the message.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.multipage_view;
      MultiplePageView multipageView = rootView.findViewById(id);
      if (multipageView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new AppBaseListActivityBinding((LinearLayout) rootView, binding_bar, multipageView,
          refreshLayout, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
