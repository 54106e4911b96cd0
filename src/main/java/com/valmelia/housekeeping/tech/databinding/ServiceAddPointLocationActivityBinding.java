/*
 * Gives typed access to the service_add_point_location_activity layout: a LinearLayout root with
 * an included title bar and a RecyclerView. bind looks up both by id in that order. It wraps the
 * bar in its own binding and throws a NullPointerException naming the first id that is not found.
 * inflate is the usual entry point and ends in bind.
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

import com.valmelia.housekeeping.tech.R;

public final class ServiceAddPointLocationActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    @NonNull
    public final RecyclerView rvLocation;

    private ServiceAddPointLocationActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull RecyclerView rvLocation) {
        this.rootView = rootView;
        this.bar = bar;
        this.rvLocation = rvLocation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceAddPointLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceAddPointLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind always gets the layout's own root, not the
        // parent. The root is added to parent afterwards only if requested.
        View root = inflater.inflate(R.layout.service_add_point_location_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceAddPointLocationActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }
            // The raw bar view is not kept; only the binding built from it is passed to the
            // constructor.
            AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

            id = R.id.rv_location;
            RecyclerView rvLocation = rootView.findViewById(id);
            if (rvLocation == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with ClassCastException if bind is given a root of
            // another type.
            return new ServiceAddPointLocationActivityBinding((LinearLayout) rootView, binding_bar,
                    rvLocation);
        }
        // Example: if rv_location is absent, id is R.id.rv_location here, and its resource name
        // becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
