/*
 * Holds typed references to the views of the feed_post_activity layout, with the included title
 * bar bound as its own AppBaseTitleWhiteLayoutBinding. inflate builds the layout and passes its
 * root to bind; bind can also take an already inflated tree. bind binds the bar first, then looks
 * up four more views in a fixed order, and throws a NullPointerException naming the first missing
 * ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

/**
 * @noinspection ALL
 */
public final class FeedPostActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar; its child views are reached through it.
     */
    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    @NonNull
    public final EditText etPost;

    @NonNull
    public final LinearLayout llFeedLocation;

    @NonNull
    public final LinearLayout llFeedType;

    @NonNull
    public final RecyclerView rvGrid;

    /**
     * Called only from bind once every view is known to be present.
     */
    private FeedPostActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull EditText etPost,
            @NonNull LinearLayout llFeedLocation, @NonNull LinearLayout llFeedType,
            @NonNull RecyclerView rvGrid) {
        this.rootView = rootView;
        this.bar = bar;
        this.etPost = etPost;
        this.llFeedLocation = llFeedLocation;
        this.llFeedType = llFeedType;
        this.rvGrid = rvGrid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedPostActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.feed_post_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedPostActivityBinding bind(@NonNull View rootView) {
        // Tracks the ID of the latest lookup so the message after the labelled block names the
        // missing view.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            // A missing bar skips the whole if and leaves id as R.id.bar; a bar that is present
            // can still fail inside its own bind.
            if (bar != null) {
                AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);
                id = R.id.et_post;
                EditText etPost = (EditText) rootView.findViewById(id);
                if (etPost == null) {
                    break missingId;
                }

                id = R.id.ll_feed_location;
                LinearLayout llFeedLocation = (LinearLayout) rootView.findViewById(id);
                if (llFeedLocation == null) {
                    break missingId;
                }

                id = R.id.ll_feed_type;
                LinearLayout llFeedType = (LinearLayout) rootView.findViewById(id);
                if (llFeedType == null) {
                    break missingId;
                }

                id = R.id.rv_grid;
                RecyclerView rvGrid = (RecyclerView) rootView.findViewById(id);
                if (rvGrid == null) {
                    break missingId;
                }

                // The root is cast to LinearLayout, so another root type throws
                // ClassCastException; llFeedLocation and llFeedType share a type, so their order
                // here must match the constructor's.
                return new FeedPostActivityBinding((LinearLayout) rootView, binding_bar, etPost, llFeedLocation,
                        llFeedType, rvGrid);
            }
        }
        // Reached only via a break, so id is the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
