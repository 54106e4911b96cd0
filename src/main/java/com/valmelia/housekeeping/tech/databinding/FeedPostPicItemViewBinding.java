/*
 * Holds typed references to the views of the feed_post_pic_item_view layout. inflate builds the
 * layout and passes its root to bind, which looks up three child views by ID and throws a
 * NullPointerException naming the first one missing. The fourth field is not looked up at all but
 * is the root itself, so layoutFramePhoto and getRoot() return the same object.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.rclayout.RCRelativeLayout;
import com.valmelia.housekeeping.tech.R;

/**
 * @noinspection ALL
 */
public final class FeedPostPicItemViewBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to RCRelativeLayout, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final FrameLayout flAdd;

    @NonNull
    public final ImageView ivPhotoAdd;

    @NonNull
    public final ImageView ivPicDelete;

    /**
     * Same object as rootView, since bind passes the root for both parameters.
     */
    @NonNull
    public final RCRelativeLayout layoutFramePhoto;

    private FeedPostPicItemViewBinding(@NonNull RCRelativeLayout rootView,
            @NonNull FrameLayout flAdd, @NonNull ImageView ivPhotoAdd, @NonNull ImageView ivPicDelete,
            @NonNull RCRelativeLayout layoutFramePhoto) {
        this.rootView = rootView;
        this.flAdd = flAdd;
        this.ivPhotoAdd = ivPhotoAdd;
        this.ivPicDelete = ivPicDelete;
        this.layoutFramePhoto = layoutFramePhoto;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedPostPicItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedPostPicItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.feed_post_pic_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedPostPicItemViewBinding bind(@NonNull View rootView) {
        // Keeps the ID of the latest lookup so the exception can report which view was missing.
        int id;
        missingId: {
            id = R.id.fl_add;
            FrameLayout flAdd = (FrameLayout) rootView.findViewById(id);
            if (flAdd == null) {
                break missingId;
            }

            id = R.id.iv_photo_add;
            ImageView ivPhotoAdd = (ImageView) rootView.findViewById(id);
            if (ivPhotoAdd == null) {
                break missingId;
            }

            id = R.id.iv_pic_delete;
            ImageView ivPicDelete = (ImageView) rootView.findViewById(id);
            if (ivPicDelete == null) {
                break missingId;
            }

            // Taken from the root rather than a lookup, so it can never be missing and no id check
            // is needed for it.
            RCRelativeLayout layoutFramePhoto = (RCRelativeLayout) rootView;

            return new FeedPostPicItemViewBinding((RCRelativeLayout) rootView, flAdd, ivPhotoAdd, ivPicDelete,
                    layoutFramePhoto);
        }
        // Only reached through a break, e.g. with id set to R.id.iv_pic_delete when the first two
        // views exist but that one does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
