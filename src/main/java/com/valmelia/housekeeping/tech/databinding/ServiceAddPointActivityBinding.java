/*
 * Gives typed access to the service_add_point_activity layout. The root is a LinearLayout holding
 * an included title bar and three more required views. inflate creates the tree and hands its root
 * to bind. bind checks each id in turn and either builds the instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class ServiceAddPointActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the title bar as a nested binding, not as a raw view, so its inner views are reached
     * through this object.
     */
    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llPickRange;

    @NonNull
    public final RoundTextView tvConfirm;

    private ServiceAddPointActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull LinearLayout llLocation,
            @NonNull LinearLayout llPickRange, @NonNull RoundTextView tvConfirm) {
        this.rootView = rootView;
        this.bar = bar;
        this.llLocation = llLocation;
        this.llPickRange = llPickRange;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceAddPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceAddPointActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. The root is added to parent only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.service_add_point_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceAddPointActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }
            // The bar view is handed straight to the nested binding's bind. That call comes before
            // ll_location is checked, so it runs even when a later view turns out to be missing.
            AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

            id = R.id.ll_location;
            LinearLayout llLocation = rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.ll_pick_range;
            LinearLayout llPickRange = rootView.findViewById(id);
            if (llPickRange == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            RoundTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only if bar, ll_location, ll_pick_range and tv_confirm were all found; the
            // root cast requires a LinearLayout.
            return new ServiceAddPointActivityBinding((LinearLayout) rootView, binding_bar,
                    llLocation, llPickRange, tvConfirm);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
