/*
 * Binds CommunicationInfo entries to feed list rows: author, address, text, counts, avatar, a
 * rating line for userType 2, and up to three images or a single inline video taken from the
 * comma-separated resUrl. Rows are recycled, so every branch resets the visibility of the image
 * and video views it does not use. The adapter keeps the VideoView last started from a click, so
 * starting another one releases it first. setCity decides whether a distance text follows the
 * address.
 */
package com.valmelia.housekeeping.tech.ui.feed.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.CommunicationInfo;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

public class FeedAdapter extends BaseQuickAdapter<CommunicationInfo, BaseViewHolder> {
    /**
     * Last VideoView started by a click in any row. It is shared across rows so that the next
     * click can release it before a new one starts.
     */
    private VideoView videoViewPlayer;
    private boolean city=false;

    public FeedAdapter() {
        super(R.layout.feed_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunicationInfo item) {

        helper.setText(R.id.tv_user_name, item.userName);
        helper.setText(R.id.tv_order_time, "");

        // With city on, the address is followed by four spaces and getjuli(); otherwise the
        // address stands alone.
        helper.setText(R.id.tv_address, city ? item.address + "    " + item.getjuli() : item.address);
        helper.setText(R.id.tv_feed_content, item.content);
        helper.setText(R.id.tv_time, item.createDate);

        helper.setText(R.id.tv_comment, item.commentCount + "");
        helper.setText(R.id.tv_good, item.likeCount + "");

        GlideUtil.loadNetImage(getContext(), item.avatar, helper.getView(R.id.iv_avatar));

        // Only userType 2 shows the logo and score; other types remove the rate line and make the
        // logo invisible.
        if (item.userType == 2) {
            helper.setVisible(R.id.iv_logo, true);
            helper.setVisible(R.id.tv_rate, true);
            helper.setText(R.id.tv_rate, "评分 " + item.score + "分");
        } else {
            helper.setGone(R.id.tv_rate, true);
            helper.setVisible(R.id.iv_logo, false);
        }

        // Hidden up front because a recycled row may still show a video from an earlier item.
        helper.setGone(R.id.video, true);
        if (TextUtils.isEmpty(item.resUrl)) {
            helper.setGone(R.id.iv_1, true);
            helper.setGone(R.id.iv_2, true);
            helper.setGone(R.id.iv_3, true);
            helper.setGone(R.id.video, true);

        } else {
            // Example: "a.jpg,b.jpg" gives two entries and shows iv_1 and iv_2. Four or more URLs
            // still show only the first three.
            String[] imgUrls = item.resUrl.split(",");
            if (imgUrls.length == 1) {

                //如果是视频
                if ((imgUrls[0].toLowerCase()).endsWith("mp4")) {

                    // A single entry ending in mp4, checked in lower case so "clip.MP4" also
                    // counts, is treated as a video. Its URL is set here, but playback waits for a
                    // click.
                    helper.setGone(R.id.iv_1, true);
                    helper.setGone(R.id.iv_2, true);
                    helper.setGone(R.id.iv_3, true);
                    helper.setGone(R.id.video, false);

                    VideoView videoView = helper.getView(R.id.video);

                    videoView.setUrl(imgUrls[0]);
                    videoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoViewPlayer != null) {
                                videoViewPlayer.release();
                            }
                            videoView.start();
                            videoViewPlayer = videoView;
                        }
                    });
                } else {
                    helper.setVisible(R.id.iv_1, true);
                    // setVisible(false) leaves unused cells invisible, so they still take space,
                    // unlike the gone state used when resUrl is empty.
                    helper.setVisible(R.id.iv_2, false);
                    helper.setVisible(R.id.iv_3, false);

                    GlideUtil.loadNetImage(getContext(), imgUrls[0], helper.getView(R.id.iv_1));
                }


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

    public void setCity(boolean city)
    {
        this.city=city;
    }

}
