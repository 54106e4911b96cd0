/*
 * Holds typed references to the views of the feed_comment_item_view layout. inflate builds that
 * layout and passes its root to bind; bind can also be called directly on an inflated tree. bind
 * looks up six views in a fixed order and constructs the binding only when all are found,
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.libs.framework.widget.DrawableStateTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmelia.housekeeping.tech.R;

/**
 * @noinspection ALL
 */
public final class FeedCommentItemViewBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the given view to ConstraintLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final RoundTextView tvReplyCount;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final DrawableStateTextView tvZan;

    /**
     * Reached only from bind after every view passed its null check.
     */
    private FeedCommentItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivAvatar, @NonNull TextView tvContent,
            @NonNull RoundTextView tvReplyCount, @NonNull TextView tvTime, @NonNull TextView tvUserName,
            @NonNull DrawableStateTextView tvZan) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvReplyCount = tvReplyCount;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvZan = tvZan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedCommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedCommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is done separately
        // below and needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.feed_comment_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedCommentItemViewBinding bind(@NonNull View rootView) {
        // Keeps the ID of the latest lookup so the exception after the block can name the view
        // that was not found.
        int id;
        missingId: {
            // Unlike the activity layouts, no included binding is bound first; if ivAvatar is
            // found but tv_reply_count is not, the loop of checks stops at the third lookup with
            // id set to R.id.tv_reply_count.
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_reply_count;
            // The cast requires this ID to be a RoundTextView; any other view type with this ID
            // throws ClassCastException.
            RoundTextView tvReplyCount = (RoundTextView) rootView.findViewById(id);
            if (tvReplyCount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = (TextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_zan;
            DrawableStateTextView tvZan = (DrawableStateTextView) rootView.findViewById(id);
            if (tvZan == null) {
                break missingId;
            }

            return new FeedCommentItemViewBinding((ConstraintLayout) rootView, ivAvatar, tvContent,
                    tvReplyCount, tvTime, tvUserName, tvZan);
        }
        // Only reached through a break, so id always names the absent view, e.g. the app package
        // followed by ":id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
