/*
 * Binds CommunicationInfo entries to the user's own feed rows, filling text, counts and avatar and
 * showing up to three images from the comma-separated resUrl. Unlike FeedAdapter, it has no video
 * branch and no distance text. A URL ending in mp4 is passed to the image loader like any other.
 */
package com.valmelia.housekeeping.tech.ui.feed.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.CommunicationInfo;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

public class FeedMyAdapter extends BaseQuickAdapter<CommunicationInfo, BaseViewHolder> {
    public FeedMyAdapter() {
        super(R.layout.feed_my_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunicationInfo item) {

        helper.setText(R.id.tv_user_name, item.userName);
        // The order time text is cleared on every bind.
        helper.setText(R.id.tv_order_time, "");
        helper.setText(R.id.tv_address, item.address);
        helper.setText(R.id.tv_feed_content, item.content);
        helper.setText(R.id.tv_time, item.createDate);

        helper.setText(R.id.tv_comment, item.commentCount + "");
        helper.setText(R.id.tv_good, item.likeCount + "");

        GlideUtil.loadNetImage(getContext(), item.avatar, helper.getView(R.id.iv_avatar));

        // Both branches hide tv_rate, so the rating line stays gone whatever the userType.
        if (item.userType == 3) {
            helper.setGone(R.id.tv_rate, true);
        } else {
            helper.setGone(R.id.tv_rate, true);
        }

        // An empty or null resUrl hides all three image views; TextUtils.isEmpty treats both the
        // same.
        if (TextUtils.isEmpty(item.resUrl)) {
            helper.setGone(R.id.iv_1, true);
            helper.setGone(R.id.iv_2, true);
            helper.setGone(R.id.iv_3, true);

        } else {
            // Example: "x.jpg" shows iv_1 only and leaves the other two invisible but still taking
            // space. Five URLs show the first three.
            String[] imgUrls = item.resUrl.split(",");

            if (imgUrls.length == 1) {
                helper.setVisible(R.id.iv_1, true);
                helper.setVisible(R.id.iv_2, false);
                helper.setVisible(R.id.iv_3, false);

                GlideUtil.loadNetImage(getContext(), imgUrls[0], helper.getView(R.id.iv_1));

            } else if (imgUrls.length == 2) {

                helper.setVisible(R.id.iv_1, true);
                helper.setVisible(R.id.iv_2, true);
                helper.setVisible(R.id.iv_3, false);

                GlideUtil.loadNetImage(getContext(), imgUrls[0], helper.getView(R.id.iv_1));
                GlideUtil.loadNetImage(getContext(), imgUrls[1], helper.getView(R.id.iv_2));

            } else if (imgUrls.length >= 3) {
                helper.setVisible(R.id.iv_1, true);
                helper.setVisible(R.id.iv_2, true);
                helper.setVisible(R.id.iv_3, true);

                GlideUtil.loadNetImage(getContext(), imgUrls[0], helper.getView(R.id.iv_1));
                GlideUtil.loadNetImage(getContext(), imgUrls[1], helper.getView(R.id.iv_2));
                GlideUtil.loadNetImage(getContext(), imgUrls[2], helper.getView(R.id.iv_3));
            }
        }
    }
}
