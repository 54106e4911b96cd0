/*
 * Binds the order_process_fragment layout by keeping only its root, which must be a
 * ConstraintLayout; inflate produces that root, adds it to parent only when attachToParent is
 * true, then calls bind.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

import java.util.Objects;

public final class OrderProcessFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private OrderProcessFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderProcessFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderProcessFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_process_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Rejects a null root with a NullPointerException carrying the message rootView; any
     * non-ConstraintLayout root then fails at the cast with a ClassCastException.
     */
    public static OrderProcessFragmentBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new OrderProcessFragmentBinding((ConstraintLayout) rootView);
    }
}
