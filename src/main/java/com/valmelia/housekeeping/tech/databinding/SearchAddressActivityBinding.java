/*
 * Gives typed access to the views of the search_address_activity layout, whose root must be a
 * LinearLayout. The constructor is private, so instances come only from inflate or bind. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up nine
 * required views by id and either returns a filled instance or throws. Every field is final and
 * points into the tree returned by getRoot.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

public final class SearchAddressActivityBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the view it was given to
     * LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView city;

    @NonNull
    public final LinearLayout cityView;

    @NonNull
    public final EditText keyword;

    @NonNull
    public final RecyclerView searchAddressResultRv;

    @NonNull
    public final LinearLayout searchParentView;

    @NonNull
    public final LinearLayout searchView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout toolbarContent;

    /**
     * Reached only from bind, after each lookup has returned a non-null view.
     */
    private SearchAddressActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull TextView city, @NonNull LinearLayout cityView, @NonNull EditText keyword,
            @NonNull RecyclerView searchAddressResultRv, @NonNull LinearLayout searchParentView,
            @NonNull LinearLayout searchView, @NonNull TextView titleText,
            @NonNull RelativeLayout toolbarContent) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.city = city;
        this.cityView = cityView;
        this.keyword = keyword;
        this.searchAddressResultRv = searchAddressResultRv;
        this.searchParentView = searchParentView;
        this.searchView = searchView;
        this.titleText = titleText;
        this.toolbarContent = toolbarContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from parent
        // but leaves attaching to the next step. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.search_address_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAddressActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the view that
        // failed. The checks run in a fixed order: if both city and keyword are absent, only city
        // is reported.
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = rootView.findViewById(id);
            if (city == null) {
                break missingId;
            }

            id = R.id.cityView;
            LinearLayout cityView = rootView.findViewById(id);
            if (cityView == null) {
                break missingId;
            }

            id = R.id.keyword;
            EditText keyword = rootView.findViewById(id);
            if (keyword == null) {
                break missingId;
            }

            id = R.id.searchAddressResultRv;
            RecyclerView searchAddressResultRv = rootView.findViewById(id);
            if (searchAddressResultRv == null) {
                break missingId;
            }

            id = R.id.searchParentView;
            LinearLayout searchParentView = rootView.findViewById(id);
            if (searchParentView == null) {
                break missingId;
            }

            id = R.id.searchView;
            LinearLayout searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar_content;
            RelativeLayout toolbarContent = rootView.findViewById(id);
            if (toolbarContent == null) {
                break missingId;
            }

            // Runs only when all nine lookups succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new SearchAddressActivityBinding((LinearLayout) rootView, backIcon, city,
                    cityView, keyword, searchAddressResultRv, searchParentView, searchView,
                    titleText, toolbarContent);
        }
        // Example: with keyword absent, id still holds R.id.keyword here. getResourceName turns it
        // into a name of the form package:id/keyword, which is appended to the fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
