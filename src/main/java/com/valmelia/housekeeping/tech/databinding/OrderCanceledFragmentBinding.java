/*
 * Wraps the order_canceled_fragment layout, whose only bound view is its ConstraintLayout root, so
 * bind does no child lookups. inflate builds the tree and hands it to bind, which checks and casts
 * the root.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

import java.util.Objects;

public final class OrderCanceledFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OrderCanceledFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCanceledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCanceledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_canceled_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCanceledFragmentBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without it a binding holding a null root could be
    // built; Objects.requireNonNull throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new OrderCanceledFragmentBinding((ConstraintLayout) rootView);
  }
}
