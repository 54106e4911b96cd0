/*
 * Gives typed access to the service_list_activity layout: a LinearLayout root holding an included
 * title bar, five LinearLayouts and a ViewPager. inflate creates the tree from the layout resource
 * and hands the root to bind. bind resolves each id in order, wraps the bar in its own binding,
 * and builds an immutable holder. If any view is missing, it throws a NullPointerException naming
 * the first absent id.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.housekeeping.tech.R;

public final class ServiceListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored as a nested binding so the title bar's views are reached through it rather than by
     * further lookups.
     */
    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llBad;

    @NonNull
    public final LinearLayout llGood;

    @NonNull
    public final LinearLayout llNormal;

    @NonNull
    public final LinearLayout llPic;

    /**
     * The last view checked in bind, so it is reported as missing only if all six earlier lookups
     * succeeded.
     */
    @NonNull
    public final ViewPager vpContainer;

    /**
     * Takes eight views that bind has already found; the order here matches the order of the
     * lookups.
     */
    private ServiceListActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llBad, @NonNull LinearLayout llGood,
            @NonNull LinearLayout llNormal, @NonNull LinearLayout llPic,
            @NonNull ViewPager vpContainer) {
        this.rootView = rootView;
        this.bar = bar;
        this.llAll = llAll;
        this.llBad = llBad;
        this.llGood = llGood;
        this.llNormal = llNormal;
        this.llPic = llPic;
        this.vpContainer = vpContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root. Attaching, if
        // asked for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.service_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceListActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Every step writes its id before the lookup, so the break carries out the id that failed.
        // Example: if ll_good and vp_container are both absent, the break at ll_good reports only
        // ll_good.
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }
            // Built right after bar is found, before the five LinearLayouts and the ViewPager are
            // checked.
            AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

            id = R.id.ll_all;
            LinearLayout llAll = rootView.findViewById(id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_bad;
            LinearLayout llBad = rootView.findViewById(id);
            if (llBad == null) {
                break missingId;
            }

            id = R.id.ll_good;
            LinearLayout llGood = rootView.findViewById(id);
            if (llGood == null) {
                break missingId;
            }

            id = R.id.ll_normal;
            LinearLayout llNormal = rootView.findViewById(id);
            if (llNormal == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayout llPic = rootView.findViewById(id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.vp_container;
            ViewPager vpContainer = rootView.findViewById(id);
            if (vpContainer == null) {
                break missingId;
            }

            // Reached only with all seven lookups non-null. The cast needs the given root to be a
            // LinearLayout or ClassCastException is thrown.
            return new ServiceListActivityBinding((LinearLayout) rootView, binding_bar, llAll,
                    llBad, llGood, llNormal, llPic, vpContainer);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
