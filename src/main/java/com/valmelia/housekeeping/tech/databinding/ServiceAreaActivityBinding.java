/*
 * Gives typed access to the service_area_activity layout, whose LinearLayout root holds an
 * included title bar and five more required views, one of them a FlowLayout. inflate builds the
 * tree and passes the root to bind. bind checks the ids in a fixed order and builds an immutable
 * holder only when every view is found. A missing view ends bind with a NullPointerException that
 * names that view's resource.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.libs.framework.widget.DrawableStateTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.R;

public final class ServiceAreaActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar; callers reach its own views through it.
     */
    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    @NonNull
    public final FlowLayout flAddedCity;

    @NonNull
    public final RecyclerView rvServiceArea;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final DrawableStateTextView tvAddCity;

    @NonNull
    public final RoundTextView tvAddServiceArea;

    /**
     * Private, so the only way to get an instance is through bind, which has already found every
     * argument.
     */
    private ServiceAreaActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull FlowLayout flAddedCity,
            @NonNull RecyclerView rvServiceArea, @NonNull TextView textView1,
            @NonNull DrawableStateTextView tvAddCity, @NonNull RoundTextView tvAddServiceArea) {
        this.rootView = rootView;
        this.bar = bar;
        this.flAddedCity = flAddedCity;
        this.rvServiceArea = rvServiceArea;
        this.textView1 = textView1;
        this.tvAddCity = tvAddCity;
        this.tvAddServiceArea = tvAddServiceArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take parent-based layout params even when it is not
        // attached. A null parent together with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.service_area_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceAreaActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set just before each lookup, so after a break it names the failing view. With six
        // lookups, whichever comes first in this order and is missing is the only one reported.
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }
            // The bar binding is created as soon as bar is found, before the remaining five
            // lookups run.
            AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

            id = R.id.fl_added_city;
            FlowLayout flAddedCity = rootView.findViewById(id);
            if (flAddedCity == null) {
                break missingId;
            }

            id = R.id.rv_service_area;
            RecyclerView rvServiceArea = rootView.findViewById(id);
            if (rvServiceArea == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_add_city;
            DrawableStateTextView tvAddCity = rootView.findViewById(id);
            if (tvAddCity == null) {
                break missingId;
            }

            id = R.id.tv_add_service_area;
            RoundTextView tvAddServiceArea = rootView.findViewById(id);
            if (tvAddServiceArea == null) {
                break missingId;
            }

            // All six lookups passed; rootView must be a LinearLayout for this cast to succeed.
            return new ServiceAreaActivityBinding((LinearLayout) rootView, binding_bar, flAddedCity,
                    rvServiceArea, textView1, tvAddCity, tvAddServiceArea);
        }
        // Turns the numeric id into its resource name, such as one ending in id/tv_add_city, so
        // the message points to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
