/*
 * Shows one post with its author, text, up to three images and like and comment counts, with its
 * top-level comments listed below. The post id comes from the intent. getData fetches the post and
 * its comments in two requests: one fills the header through setData, the other refills
 * commReviews, the list the adapter shows. Liking the post, liking a comment or sending a comment
 * each reloads this screen directly through getData, then posts CommunicationEvent for other
 * screens. This screen listens only for CommunicationDetailEvent, which FeedCommentDetailActivity
 * posts after a reply like. Tapping a comment opens FeedCommentDetailActivity for it.
 */
package com.valmelia.housekeeping.tech.ui.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.CommReview;
import com.valmelia.housekeeping.tech.bean.CommunicationInfo;
import com.valmelia.housekeeping.tech.bean.event.CommunicationEvent;
import com.valmelia.housekeeping.tech.bean.event.CommunicationDetailEvent;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.FeedDetailActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.feed.adapter.FeedCommentAdapter;
import com.valmelia.housekeeping.tech.utils.GlideUtil;
import com.valmelia.housekeeping.tech.utils.InPutUtil;
import com.valmelia.housekeeping.tech.widget.dialog.ApplicationDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 动态详情
 */
public class FeedDetailActivity extends BaseActivity<FeedDetailActivityBinding> {
    /**
     * Post id from the intent, 0 if the extra is missing. Every request here sends it as text.
     */
    private int id;
    /**
     * Latest post details from the server, null until the first communicationInfo request
     * succeeds. Only setData reads it.
     */
    private CommunicationInfo communicationInfo;
    private FeedCommentAdapter commentAdapter;
    /**
     * The same list object the adapter holds after setNewData, so item positions map directly to
     * its entries.
     */
    private List<CommReview> commReviews = new ArrayList<>();
    /**
     * Holds the most recently built input dialog so the send button can dismiss it. Each tap on
     * llComm builds a new one.
     */
    private ApplicationDialog mCommentInputDialog;


    public static void show(Context context, int id) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering makes getData receive CommunicationDetailEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding title) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getIntExtra("id", 0);
        commentAdapter = new FeedCommentAdapter();
        binding.rvFeedComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFeedComment.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the whole comment, which FeedCommentDetailActivity serializes into its
                // intent and shows as its header.
                FeedCommentDetailActivity.show(mActivity,commReviews.get(position));
            }
        });

        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_zan) {
                    //压赞
                    zanItem(commReviews.get(position).id + "");
                }
            }
        });

        // Loads the post and its comments; the same method runs again whenever CommunicationDetailEvent
        // is posted.
        getData(null);

        binding.llComm.setOnClickListener(v -> {
            buildCommentInputDialog();
        });

        binding.llZan.setOnClickListener(v -> {
            zan();
        });
    }

    /**
     * Likes a single comment by its own id. This screen subscribes only to CommunicationDetailEvent, so
     * it reloads itself directly; the CommunicationEvent posted here reaches subscribers such as
     * FeedMyActivity.
     */
    private void zanItem(String commentId) {
        StoreService.commentLike(commentId, "2", new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                getData(null);
                EventBus.getDefault().post(new CommunicationEvent());
            }
        });
    }

    /**
     * Likes the post itself by the post id. The like icon and count here are updated by the direct
     * getData; the event reloads the feed lists.
     */
    private void zan() {
        StoreService.commentLike(id + "", "1", new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                getData(null);
                EventBus.getDefault().post(new CommunicationEvent());
            }
        });
    }

    private void buildCommentInputDialog() {
        // Inflated with a null parent because the view goes into the dialog's content, not into
        // this activity's layout.
        View inputView = LayoutInflater.from(this).inflate(R.layout.circle_comment_input_dialog_view, null);
        final EditText mCommentInputEt = inputView.findViewById(R.id.message_input);
        final ImageView mSendCommentIv = inputView.findViewById(R.id.send_message);
        // The field takes focus before the dialog appears, so typing can start at once.
        mCommentInputEt.requestFocus();
        mCommentInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send icon switches to the checked image once the trimmed text is non-empty
                // and back when it empties, e.g. typing only spaces keeps the normal icon.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mSendCommentIv.setImageResource(R.mipmap.icon_comment_send_chcked);
                } else {
                    mSendCommentIv.setImageResource(R.mipmap.icon_comment_send_normal);
                }
            }
        });
        mSendCommentIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same whitespace rule as the icon: blank input does nothing and leaves the dialog
                // open.
                if (TextUtils.isEmpty(mCommentInputEt.getText().toString().trim())) {
                    return;
                }
                // The dialog closes before the request starts, but the typed text is already read
                // and passed on, so closing does not lose the comment.
                if (mCommentInputDialog != null && mCommentInputDialog.isShowing()) {
                    mCommentInputDialog.dismiss();
                }
                sendData(mCommentInputEt.getText().toString());
            }
        });

        // Full width, wrap-content height, with the custom style, and the user can cancel it.
        mCommentInputDialog = new ApplicationDialog.Builder(this, R.style.VideoCommentInputDialogStyle)
                .setContentView(inputView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelAble(true)
                .fromBottom(false)
                .show();
        InPutUtil.showInput(this, mCommentInputEt);
    }

    private void sendData(String s) {
        // Posts a top-level comment: the post id goes first and the second argument is empty,
        // where FeedCommentDetailActivity passes a parent comment id.
        StoreService.commentSave(id + "", "", s, new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {

                super.onHandleSuccess(data);
                // The reload shows the new comment and counts here; the event tells subscribed
                // screens such as FeedMyActivity to reload.
                getData(null);
                EventBus.getDefault().post(new CommunicationEvent());

            }
        });
    }

    @Subscribe
    public void getData(CommunicationDetailEvent communicationEvent) {
        // This request and the comment-list request below are issued back to back without
        // chaining. Each callback updates only its own part of the screen, whichever finishes
        // first.
        StoreService.communicationInfo(id + "", new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                communicationInfo = JSON.parseObject(data, CommunicationInfo.class);
                setData();
            }
        });
        // Same list call that FeedCommentDetailActivity makes, here with the post id and an empty
        // second argument.
        StoreService.commentList(id + "", "", new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
            }

            @Override
            protected void onHandleSuccess(String data) {

                super.onHandleSuccess(data);
                // Refilled in place so the adapter and both click handlers keep sharing one list.
                commReviews.clear();
                commReviews.addAll(JSON.parseArray(data, CommReview.class));
                commentAdapter.setNewData(commReviews);
                commentAdapter.notifyDataSetChanged();

            }
        });
    }

    private void setData() {
        binding.tvUserName.setText(communicationInfo.userName);
        binding.tvTime.setText(communicationInfo.createDate);
        binding.tvUserName.setText(communicationInfo.userName);
        binding.tvAddress.setText(communicationInfo.address);
        binding.tvFeedContent.setText(communicationInfo.content);
        binding.tvCommentCount.setText("评论" + communicationInfo.commentCount);
        binding.tvLikeCount.setText("赞" + communicationInfo.likeCount);
        GlideUtil.loadNetImage(this, communicationInfo.avatar, binding.ivAvatar);
        // The icon follows the server's isLike flag, so it changes only after a like request
        // succeeds and getData reloads.
        if (communicationInfo.isLike) {
            binding.ivZan.setImageResource(R.mipmap.ic_comment_good);
        } else {
            binding.ivZan.setImageResource(R.mipmap.ic_comment_good_disable);
        }
        // Images arrive as one comma-separated string and at most three are shown. An empty string
        // hides all three; "a,b" splits into 2 parts, showing iv1 and iv2 and hiding iv3;
        // "a,b,c,d" takes the last branch and shows a, b and c, while d is not shown.
        if (TextUtils.isEmpty(communicationInfo.resUrl)) {
            binding.iv1.setVisibility(View.GONE);
            binding.iv2.setVisibility(View.GONE);
            binding.iv3.setVisibility(View.GONE);
        } else {
            // String.split drops trailing empty parts, so "a," yields one part and takes the first
            // branch.
            String[] s = communicationInfo.resUrl.split(",");
            if (s.length == 1) {
                binding.iv1.setVisibility(View.VISIBLE);
                binding.iv2.setVisibility(View.GONE);
                binding.iv3.setVisibility(View.GONE);
                GlideUtil.loadNetImage(this, s[0], binding.iv1);
            } else if (s.length == 2) {
                binding.iv1.setVisibility(View.VISIBLE);
                binding.iv2.setVisibility(View.VISIBLE);
                binding.iv3.setVisibility(View.GONE);
                GlideUtil.loadNetImage(this, s[0], binding.iv1);
                GlideUtil.loadNetImage(this, s[1], binding.iv2);
            } else if (s.length >= 3) {
                binding.iv1.setVisibility(View.VISIBLE);
                binding.iv2.setVisibility(View.VISIBLE);
                binding.iv3.setVisibility(View.VISIBLE);
                GlideUtil.loadNetImage(this, s[0], binding.iv1);
                GlideUtil.loadNetImage(this, s[1], binding.iv2);
                GlideUtil.loadNetImage(this, s[2], binding.iv3);
            }

        }
    }
}
