/*
 * Gives typed access to the service_time_activity layout. Under its LinearLayout root are an
 * included title bar, a save view, a service-name view, two plain TextViews and seven
 * RoundTextViews numbered one to seven. inflate builds the tree and passes its root to bind. bind
 * looks up all twelve ids in a fixed order, wraps the bar in its own binding, and builds an
 * immutable holder. The first id that cannot be found ends bind with a NullPointerException naming
 * it.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class ServiceTimeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar; its own views are reached through it.
     */
    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    @NonNull
    public final RoundTextView tvSave;

    /**
     * Declared as a RoundTextView, like tvSave, while tvSetting and tvTime are plain TextViews;
     * the lookups in bind use these same types.
     */
    @NonNull
    public final RoundTextView tvServiceName;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvTime;

    /**
     * First of seven fields tvWeek1 to tvWeek7, all RoundTextViews. Each is found by its own id,
     * tv_week1 to tv_week7, in that order.
     */
    @NonNull
    public final RoundTextView tvWeek1;

    @NonNull
    public final RoundTextView tvWeek2;

    @NonNull
    public final RoundTextView tvWeek3;

    @NonNull
    public final RoundTextView tvWeek4;

    @NonNull
    public final RoundTextView tvWeek5;

    @NonNull
    public final RoundTextView tvWeek6;

    @NonNull
    public final RoundTextView tvWeek7;

    /**
     * Private, so instances come only from bind. The thirteen arguments are the root plus the
     * twelve views bind found, in lookup order.
     */
    private ServiceTimeActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull RoundTextView tvSave,
            @NonNull RoundTextView tvServiceName, @NonNull TextView tvSetting,
            @NonNull TextView tvTime, @NonNull RoundTextView tvWeek1,
            @NonNull RoundTextView tvWeek2, @NonNull RoundTextView tvWeek3,
            @NonNull RoundTextView tvWeek4, @NonNull RoundTextView tvWeek5,
            @NonNull RoundTextView tvWeek6, @NonNull RoundTextView tvWeek7) {
        this.rootView = rootView;
        this.bar = bar;
        this.tvSave = tvSave;
        this.tvServiceName = tvServiceName;
        this.tvSetting = tvSetting;
        this.tvTime = tvTime;
        this.tvWeek1 = tvWeek1;
        this.tvWeek2 = tvWeek2;
        this.tvWeek3 = tvWeek3;
        this.tvWeek4 = tvWeek4;
        this.tvWeek5 = tvWeek5;
        this.tvWeek6 = tvWeek6;
        this.tvWeek7 = tvWeek7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceTimeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The root is added to it
        // afterwards when attachToParent is true, and addView fails on a null parent.
        View root = inflater.inflate(R.layout.service_time_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceTimeActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block lets any of the twelve failed lookups jump to the error path with id
        // already set. Views after the failing one are never looked up.
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }
            // The bar binding is built once bar is found, before the other eleven lookups, so it
            // is created even if bind later throws.
            AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

            id = R.id.tv_save;
            RoundTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_service_name;
            RoundTextView tvServiceName = rootView.findViewById(id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            TextView tvSetting = rootView.findViewById(id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The seven numbered views are checked one after another. Example: if tv_week3 and
            // tv_week6 are both absent, the break happens at tv_week3, and only that id appears in
            // the message.
            id = R.id.tv_week1;
            RoundTextView tvWeek1 = rootView.findViewById(id);
            if (tvWeek1 == null) {
                break missingId;
            }

            id = R.id.tv_week2;
            RoundTextView tvWeek2 = rootView.findViewById(id);
            if (tvWeek2 == null) {
                break missingId;
            }

            id = R.id.tv_week3;
            RoundTextView tvWeek3 = rootView.findViewById(id);
            if (tvWeek3 == null) {
                break missingId;
            }

            id = R.id.tv_week4;
            RoundTextView tvWeek4 = rootView.findViewById(id);
            if (tvWeek4 == null) {
                break missingId;
            }

            id = R.id.tv_week5;
            RoundTextView tvWeek5 = rootView.findViewById(id);
            if (tvWeek5 == null) {
                break missingId;
            }

            id = R.id.tv_week6;
            RoundTextView tvWeek6 = rootView.findViewById(id);
            if (tvWeek6 == null) {
                break missingId;
            }

            id = R.id.tv_week7;
            RoundTextView tvWeek7 = rootView.findViewById(id);
            if (tvWeek7 == null) {
                break missingId;
            }

            // All twelve lookups succeeded; the cast to LinearLayout throws ClassCastException if
            // the root is of another type.
            return new ServiceTimeActivityBinding((LinearLayout) rootView, binding_bar, tvSave,
                    tvServiceName, tvSetting, tvTime, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5,
                    tvWeek6, tvWeek7);
        }
        // getResourceName turns the failing id into a name of the form package:id/entry, for
        // example one ending in id/tv_week3. That name is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
