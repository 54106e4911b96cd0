/*
 * Binds the list-fragment layout, whose root view is itself the MultiplePageView containing a
 * SmartRefreshLayout and a RecyclerView. inflate hands the inflated root to bind, which checks
 * only the two child ids. The binding it returns has getRoot and multipageView referring to the
 * same object.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.widget.MultiplePageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmelia.housekeeping.tech.R;

public final class AppBaseListFragmentBinding implements ViewBinding {
  @NonNull
  private final MultiplePageView rootView;

  @NonNull
  public final MultiplePageView multipageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private AppBaseListFragmentBinding(@NonNull MultiplePageView rootView,
      @NonNull MultiplePageView multipageView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.multipageView = multipageView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public MultiplePageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, which bind casts; parent only contributes
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_base_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so no id is checked for it; a layout whose root is
      // not a MultiplePageView fails here with ClassCastException before any lookup.
      MultiplePageView multipageView = (MultiplePageView) rootView;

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

      return new AppBaseListFragmentBinding((MultiplePageView) rootView, multipageView, refreshLayout,
          rvList);
    }
    // id names whichever of refreshLayout or rv_list was looked up last, which is the first one
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
