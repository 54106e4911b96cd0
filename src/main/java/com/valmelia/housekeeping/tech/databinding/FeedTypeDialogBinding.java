/*
 * Holds typed references to the views of the feed_type_dialog layout. inflate builds the layout
 * and passes its root to bind; bind can also be used on an already inflated tree. bind looks up
 * four views in a fixed order and builds the binding only if all are found, otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

/**
 * @noinspection ALL
 */
public final class FeedTypeDialogBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to ConstraintLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFeedType;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Typed only as View, so any kind of view with this ID satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private FeedTypeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvFeedType, @NonNull TextView textView, @NonNull TextView tvConfirm,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.rvFeedType = rvFeedType;
        this.textView = textView;
        this.tvConfirm = tvConfirm;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.feed_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedTypeDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup so the message after the labelled block names the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.rv_feed_type;
            RecyclerView rvFeedType = (RecyclerView) rootView.findViewById(id);
            if (rvFeedType == null) {
                break missingId;
            }

            // The resource ID here is literally textView, matching the field name.
            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.view_line;
            // No cast, so unlike the other lookups this one can only fail by returning null, never
            // by ClassCastException.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new FeedTypeDialogBinding((ConstraintLayout) rootView, rvFeedType, textView, tvConfirm,
                    viewLine);
        }
        // Only reached through a break, e.g. with id set to R.id.tv_confirm when the first two
        // views exist but that one does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
