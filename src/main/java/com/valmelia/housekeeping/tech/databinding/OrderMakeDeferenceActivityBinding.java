/*
 * Turns the order_make_deference_activity layout into a binding holding the nested title-bar
 * binding, a RecyclerView and a RoundTextView. inflate creates the root, optionally adds it to the
 * parent and calls bind, which looks up bar, rv_grid and tv_confirm in that order and builds the
 * binding only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class OrderMakeDeferenceActivityBinding implements ViewBinding {
    public final AppBaseTitleWhiteLayoutBinding bar;
    private final LinearLayout rootView;
    /**
     * rvGrid is only located here; its adapter and layout manager are not set by this class.
     */
    public final RecyclerView rvGrid;
    public final RoundTextView tvConfirm;

    private OrderMakeDeferenceActivityBinding(LinearLayout rootView, AppBaseTitleWhiteLayoutBinding bar, RecyclerView rvGrid, RoundTextView tvConfirm) {
        this.rootView = rootView;
        this.bar = bar;
        this.rvGrid = rvGrid;
        this.tvConfirm = tvConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderMakeDeferenceActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderMakeDeferenceActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_make_deference_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderMakeDeferenceActivityBinding bind(View rootView) {
        // i tracks the ID under lookup so the final message names the one that returned null; for
        // example, a layout lacking rv_grid leaves i at R.id.rv_grid after bar succeeds.
        int i = R.id.bar;
        View barView = rootView.findViewById(R.id.bar);
        if (barView != null) {
            AppBaseTitleWhiteLayoutBinding bar = AppBaseTitleWhiteLayoutBinding.bind(barView);
            i = R.id.rv_grid;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_grid);
            if (recyclerView != null) {
                i = R.id.tv_confirm;
                RoundTextView roundTextView = (RoundTextView) rootView.findViewById(R.id.tv_confirm);
                if (roundTextView != null) {
                    // The root is cast to LinearLayout only after all three children are found, so
                    // a root of another type fails with a ClassCastException here.
                    return new OrderMakeDeferenceActivityBinding((LinearLayout) rootView, bar, recyclerView, roundTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
