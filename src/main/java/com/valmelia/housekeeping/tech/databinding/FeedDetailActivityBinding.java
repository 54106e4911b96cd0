/*
 * Holds typed references to the views of the feed_detail_activity layout, including the included
 * title bar as a nested AppBaseTitleWhiteLayoutBinding. inflate builds the layout and hands its
 * root to bind; bind can also be called on a tree that is already inflated. bind first binds the
 * title bar, then looks up the remaining views one by one in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing view ends binding with a NullPointerException
 * that names its ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmelia.housekeeping.tech.R;

/**
 * @noinspection ALL
 */
public final class FeedDetailActivityBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed through getRoot; bind casts the root to RelativeLayout, so
     * another root type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included title bar; its children are reached through it rather than
     * through fields here.
     */
    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    /**
     * iv1, iv2 and iv3 are three separate RoundedImageView references, each required by bind under
     * its own ID.
     */
    @NonNull
    public final RoundedImageView iv1;

    @NonNull
    public final RoundedImageView iv2;

    @NonNull
    public final RoundedImageView iv3;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final LinearLayout llComm;

    /**
     * Declared as ConstraintLayout, and bind casts the view with this ID to that type, so the
     * layout must keep it a ConstraintLayout or binding throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llFeedHeader;

    @NonNull
    public final LinearLayout llZan;

    @NonNull
    public final RecyclerView rvFeedComment;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvFeedContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this, after every view has passed its null check, so all fields are
     * non-null.
     */
    private FeedDetailActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull RoundedImageView iv1,
            @NonNull RoundedImageView iv2, @NonNull RoundedImageView iv3,
            @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivZan, @NonNull LinearLayout llComm,
            @NonNull ConstraintLayout llFeedHeader, @NonNull LinearLayout llZan,
            @NonNull RecyclerView rvFeedComment, @NonNull TextView tvAddress,
            @NonNull TextView tvCommentCount, @NonNull TextView tvFeedContent, @NonNull TextView tvLikeCount,
            @NonNull TextView tvSeeAll, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.bar = bar;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivAvatar = ivAvatar;
        this.ivZan = ivZan;
        this.llComm = llComm;
        this.llFeedHeader = llFeedHeader;
        this.llZan = llZan;
        this.rvFeedComment = rvFeedComment;
        this.tvAddress = tvAddress;
        this.tvCommentCount = tvCommentCount;
        this.tvFeedContent = tvFeedContent;
        this.tvLikeCount = tvLikeCount;
        this.tvSeeAll = tvSeeAll;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller must place getRoot() in a window
     * or view itself.
     */
    @NonNull
    public static FeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; the parent, if any, only supplies layout params,
        // and attaching is left to the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.feed_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedDetailActivityBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup so the exception can report which view was
        // absent.
        int id;
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            // A missing bar skips this if, leaving id as R.id.bar for the message; the nested bind
            // may itself throw for views missing inside the bar.
            if (bar != null) {
                AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);
                id = R.id.iv_1;
                RoundedImageView iv1 = (RoundedImageView) rootView.findViewById(id);
                if (iv1 == null) {
                    break missingId;
                }

                id = R.id.iv_2;
                RoundedImageView iv2 = (RoundedImageView) rootView.findViewById(id);
                if (iv2 == null) {
                    break missingId;
                }

                id = R.id.iv_3;
                RoundedImageView iv3 = (RoundedImageView) rootView.findViewById(id);
                if (iv3 == null) {
                    break missingId;
                }

                id = R.id.iv_avatar;
                RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
                if (ivAvatar == null) {
                    break missingId;
                }

                // Cast to plain ImageView, so any ImageView subclass with this ID is accepted.
                id = R.id.iv_zan;
                ImageView ivZan = (ImageView) rootView.findViewById(id);
                if (ivZan == null) {
                    break missingId;
                }

                id = R.id.ll_comm;
                LinearLayout llComm = (LinearLayout) rootView.findViewById(id);
                if (llComm == null) {
                    break missingId;
                }

                // Cast to ConstraintLayout despite the ll prefix of the name; a LinearLayout with
                // this ID would throw ClassCastException here.
                id = R.id.ll_feed_header;
                ConstraintLayout llFeedHeader = (ConstraintLayout) rootView.findViewById(id);
                if (llFeedHeader == null) {
                    break missingId;
                }

                id = R.id.ll_zan;
                LinearLayout llZan = (LinearLayout) rootView.findViewById(id);
                if (llZan == null) {
                    break missingId;
                }

                id = R.id.rv_feed_comment;
                RecyclerView rvFeedComment = (RecyclerView) rootView.findViewById(id);
                if (rvFeedComment == null) {
                    break missingId;
                }

                id = R.id.tv_address;
                TextView tvAddress = (TextView) rootView.findViewById(id);
                if (tvAddress == null) {
                    break missingId;
                }

                id = R.id.tv_comment_count;
                TextView tvCommentCount = (TextView) rootView.findViewById(id);
                if (tvCommentCount == null) {
                    break missingId;
                }

                id = R.id.tv_feed_content;
                TextView tvFeedContent = (TextView) rootView.findViewById(id);
                if (tvFeedContent == null) {
                    break missingId;
                }

                id = R.id.tv_like_count;
                TextView tvLikeCount = (TextView) rootView.findViewById(id);
                if (tvLikeCount == null) {
                    break missingId;
                }

                id = R.id.tv_see_all;
                TextView tvSeeAll = (TextView) rootView.findViewById(id);
                if (tvSeeAll == null) {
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

                // Arguments must follow the constructor's parameter order; several neighbours
                // share type TextView, so swapping two of them still compiles but binds the wrong
                // views to the fields.
                return new FeedDetailActivityBinding((RelativeLayout) rootView, binding_bar, iv1, iv2, iv3,
                        ivAvatar, ivZan, llComm, llFeedHeader, llZan, rvFeedComment, tvAddress, tvCommentCount,
                        tvFeedContent, tvLikeCount, tvSeeAll, tvTime, tvUserName);
            }
        }
        // getResourceName returns package:type/entry, e.g. if tv_see_all is the first missing
        // view, the message ends with ":id/tv_see_all".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
