/*
 * Shows one comment from a post with its replies, and lets the user like a reply or post a new
 * one. The comment arrives as JSON text in the launching intent. initView decodes it into
 * commReview, fills the header from it once, then loads replies with getData, using that comment's
 * circleId and id. Replies live in commReviews, the same list the adapter shows, so click
 * positions index straight into it. After a reply is sent, a CommunicationEvent is posted; this
 * screen is registered for that event, so getData runs again through the bus.
 */
package com.valmelia.housekeeping.tech.ui.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.CommReview;
import com.valmelia.housekeeping.tech.bean.event.CommunicationEvent;
import com.valmelia.housekeeping.tech.bean.event.CommunicationDetailEvent;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.FeedCommentDetailActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.feed.adapter.FeedCommentSubAdapter;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 评论详情
 */
public class FeedCommentDetailActivity extends BaseActivity<FeedCommentDetailActivityBinding> {
    /**
     * Decoded from the intent in initView. Every request here reads its circleId and id, so it
     * must be set before getData or sendData run.
     */
    private CommReview commReview;
    private FeedCommentSubAdapter commentAdapter;

    /**
     * Handed to the adapter through setNewData. The like handler uses the adapter position as an
     * index into this list.
     */
    private List<CommReview> commReviews = new ArrayList<>();

    public static void show(Context context, CommReview commReview) {
        Intent intent = new Intent(context, FeedCommentDetailActivity.class);
        // The CommReview travels as a JSON string extra, and initView parses it back under the
        // same key.
        intent.putExtra("CommReview", JSON.toJSONString(commReview));
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding title) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        commReview = JSON.parseObject(getIntent().getStringExtra("CommReview"), CommReview.class);
        GlideUtil.loadNetImage(this, commReview.avatar, binding.ivAvatar);
        binding.tvUserName.setText(commReview.userName);
        binding.tvContent.setText(commReview.content);
        binding.tvTime.setText(commReview.createDate);
        // Concatenating with "" builds a String, so setText takes the text overload. The counts
        // below read "评论" or "赞" followed by the number, e.g. commentCount 3 shows "评论3".
        binding.tvZan.setText(commReview.likeCount + "");
        binding.tvCommentCount.setText("评论" + commReview.commentCount);
        binding.tvLikeCount.setText("赞" + commReview.likeCount);
        if (commReview.isLike) {
            binding.tvZan.setSelected();
        } else {
            binding.tvZan.setNormal();
        }
        commentAdapter = new FeedCommentSubAdapter();
        binding.rvFeedComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFeedComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_zan) {
                    //压赞
                    zanItem(commReviews.get(position).id + "");
                }
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is ignored; otherwise the text is sent untrimmed, so "  ok
                // " goes out with its spaces.
                if (TextUtils.isEmpty(binding.etEnter.getText().toString().trim())) {
                    return;
                }
                sendData(binding.etEnter.getText().toString());
            }
        });
        // Passing null works because getData never reads its event argument; the same method is
        // also the EventBus subscriber.
        getData(null);

    }

    private void sendData(String s) {
        // Sends a reply using commReview.circleId and this comment's own id as the first two
        // arguments.
        StoreService.commentSave(commReview.circleId + "", commReview.id + "", s, new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // This screen is itself subscribed to CommunicationEvent, so this post reloads the
                // reply list here as well as on other registered screens such as FeedMyActivity.
                // The input is cleared only on success, so a failed send keeps the text.
                EventBus.getDefault().post(new CommunicationEvent());
                binding.etEnter.setText("");
                AppToastHelper.show("评论成功");

            }
        });
    }

    private void zanItem(String id) {
        // Likes one reply by its own id with type argument "2", the same value FeedDetailActivity
        // passes for comment likes; its post like passes "1".
        StoreService.commentLike(id, "2", new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // This screen's replies reload directly; CommunicationDetailEvent reloads
                // FeedDetailActivity's post and comment list. The header stays as passed in the
                // intent.
                getData(null);
                EventBus.getDefault().post(new CommunicationDetailEvent());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets getData receive CommunicationEvent posts. onDestroy undoes it, so a
        // finished screen is no longer reachable through the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getData(CommunicationEvent communicationEvent) {
        StoreService.commentList(commReview.circleId + "", commReview.id + "", new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {

                super.onHandleSuccess(data);
                // Clearing and refilling the same list object keeps the adapter and the click
                // handler pointing at the current replies.
                commReviews.clear();
                commReviews.addAll(JSON.parseArray(data, CommReview.class));
                commentAdapter.setNewData(commReviews);
                commentAdapter.notifyDataSetChanged();

            }
        });
    }
}
