/*
 * Wraps the order_new_order_fragment layout with no child view fields, exposing only its
 * ConstraintLayout root; inflate inflates the layout against the optional parent, appends it when
 * asked, and passes the root to bind.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

import java.util.Objects;

public final class OrderNewOrderFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private OrderNewOrderFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderNewOrderFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderNewOrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_new_order_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a non-null root, else a NullPointerException with the message rootView is thrown here;
     * the cast then demands a ConstraintLayout.
     */
    public static OrderNewOrderFragmentBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new OrderNewOrderFragmentBinding((ConstraintLayout) rootView);
    }
}
