/*
 * Wraps the order_finish_fragment layout, whose root must be a ConstraintLayout; no child views
 * are looked up, so bind only checks the root for null and casts it, and inflate feeds it the
 * freshly inflated root after optionally appending it to the parent.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

import java.util.Objects;

public final class OrderFinishFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private OrderFinishFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderFinishFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderFinishFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_finish_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderFinishFragmentBinding bind(View rootView) {
        // A null root stops here with a NullPointerException whose message is rootView, before the
        // cast; a root that is not a ConstraintLayout fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");
        return new OrderFinishFragmentBinding((ConstraintLayout) rootView);
    }
}
