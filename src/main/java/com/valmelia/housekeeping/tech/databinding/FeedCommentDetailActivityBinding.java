/*
 * Holds typed references to the views of the feed_comment_detail_activity layout, so callers reach
 * them without looking up IDs themselves. An instance comes either from inflate, which builds the
 * view tree from the layout and hands its root to bind, or from bind called directly on a tree
 * that is already inflated. bind looks up every required view by ID in a fixed order, wraps the
 * included title bar in its own AppBaseTitleWhiteLayoutBinding, and passes them all to the private
 * constructor. An instance therefore only exists when every view was found; the first absent view
 * stops binding with a NullPointerException naming its ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.libs.framework.widget.DrawableStateTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmelia.housekeeping.tech.R;

/**
 * @noinspection ALL
 */
public final class FeedCommentDetailActivityBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed through getRoot; bind casts the given root
     * to RelativeLayout, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The included title bar is held as its own binding rather than as a bare view, so its child
     * views are reached through this field.
     */
    @NonNull
    public final AppBaseTitleWhiteLayoutBinding bar;

    @NonNull
    public final EditText etEnter;

    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final RecyclerView rvFeedComment;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final RoundTextView tvSend;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final DrawableStateTextView tvZan;

    /**
     * Only bind calls this, and only after checking each view for null, which is what backs the
     * NonNull marks on the fields.
     */
    private FeedCommentDetailActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull EditText etEnter,
            @NonNull RoundedImageView ivAvatar, @NonNull RecyclerView rvFeedComment,
            @NonNull TextView tvCommentCount, @NonNull TextView tvContent, @NonNull TextView tvLikeCount,
            @NonNull RoundTextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvUserName,
            @NonNull DrawableStateTextView tvZan) {
        this.rootView = rootView;
        this.bar = bar;
        this.etEnter = etEnter;
        this.ivAvatar = ivAvatar;
        this.rvFeedComment = rvFeedComment;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvLikeCount = tvLikeCount;
        this.tvSend = tvSend;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvZan = tvZan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is not attached anywhere and gets no layout params from a
     * container; the caller adds getRoot() to a window or view itself.
     */
    @NonNull
    public static FeedCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedCommentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attachToParent is true, so the parent only
        // supplies layout params during inflation; attaching happens in the addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.feed_comment_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedCommentDetailActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a break out of the labelled block
        // it names the view that was missing.
        int id;
        // Each failed lookup breaks out of this block and falls through to the exception after it;
        // only a full set of views reaches the return inside.
        missingId: {
            id = R.id.bar;
            View bar = rootView.findViewById(id);
            // When the bar is absent the whole if is skipped and control leaves the block with id
            // still R.id.bar; when it is present, the nested bind can still throw for its own
            // missing children.
            if (bar != null) {
                AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);
                id = R.id.et_enter;
                // findViewById searches rootView and its descendants, and the cast throws
                // ClassCastException if the view with this ID is not an EditText.
                EditText etEnter = (EditText) rootView.findViewById(id);
                if (etEnter == null) {
                    break missingId;
                }

                id = R.id.iv_avatar;
                RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
                if (ivAvatar == null) {
                    break missingId;
                }

                id = R.id.rv_feed_comment;
                RecyclerView rvFeedComment = (RecyclerView) rootView.findViewById(id);
                if (rvFeedComment == null) {
                    break missingId;
                }

                id = R.id.tv_comment_count;
                TextView tvCommentCount = (TextView) rootView.findViewById(id);
                if (tvCommentCount == null) {
                    break missingId;
                }

                id = R.id.tv_content;
                TextView tvContent = (TextView) rootView.findViewById(id);
                if (tvContent == null) {
                    break missingId;
                }

                id = R.id.tv_like_count;
                TextView tvLikeCount = (TextView) rootView.findViewById(id);
                if (tvLikeCount == null) {
                    break missingId;
                }

                id = R.id.tv_send;
                RoundTextView tvSend = (RoundTextView) rootView.findViewById(id);
                if (tvSend == null) {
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

                return new FeedCommentDetailActivityBinding((RelativeLayout) rootView, binding_bar, etEnter,
                        ivAvatar, rvFeedComment, tvCommentCount, tvContent, tvLikeCount, tvSend, tvTime, tvUserName,
                        tvZan);
            }
        }
        // getResourceName yields the full name in package:type/entry form, so if tv_send is the
        // first view missing, the message ends with the app package followed by ":id/tv_send".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
