/*
 * Binds CommReview entries to comment rows with avatar, name, time, text, a reply-count line and a
 * like counter whose drawable state follows isLike.
 */
package com.valmelia.housekeeping.tech.ui.feed.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.libs.framework.widget.DrawableStateTextView;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.CommReview;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

public class FeedCommentAdapter extends BaseQuickAdapter<CommReview, BaseViewHolder> {
    public FeedCommentAdapter() {
        super(R.layout.feed_comment_item_view);

        // Registers tv_zan for child clicks, so taps on the like counter reach whatever
        // item-child-click listener the owner sets.
        addChildClickViewIds(R.id.tv_zan);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommReview item) {
        GlideUtil.loadNetImage(getContext(), item.avatar, helper.getView(R.id.iv_avatar));

        helper.setText(R.id.tv_user_name, item.userName);
        helper.setText(R.id.tv_time, item.createDate);
        helper.setText(R.id.tv_content, item.content);
        helper.setText(R.id.tv_reply_count, "共" + item.commentCount + "条回复>");

        DrawableStateTextView likeTv = helper.getView(R.id.tv_zan);
        likeTv.setText(item.likeCount + "");

        // Both states are set explicitly because the view may be recycled from a row that showed
        // the other state.
        if (item.isLike) {
            likeTv.setSelected();
        } else {
            likeTv.setNormal();
        }

    }
}
