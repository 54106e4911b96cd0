/*
 * Lists the current user's posts in a refreshable list built on BaseListActivity, with a title-bar
 * action that opens FeedPostActivity. Loading runs getContentData, then getData, which resets page
 * to 1 and calls freshData. getData is also the CommunicationEvent subscriber, so likes and
 * comments posted from the detail screens reload this list. Tapping a row opens FeedDetailActivity
 * with that post's id.
 */
package com.valmelia.housekeeping.tech.ui.feed.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseListActivity;
import com.valmelia.housekeeping.tech.bean.CommunicationInfo;
import com.valmelia.housekeeping.tech.bean.event.CommunicationEvent;
import com.valmelia.housekeeping.tech.databinding.AppBaseListActivityBinding;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.feed.adapter.FeedMyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的动态列表
 */
public class FeedMyActivity extends BaseListActivity<FeedMyAdapter> {

    /**
     * Backing list handed to the adapter; a tapped row is looked up here by its position.
     */
    private List<CommunicationInfo> communicationInfoList = new ArrayList<>();
    /**
     * Page number sent with each request. On page 1 the list is cleared before the new rows are
     * added.
     */
    private int page = 1;

    public static void show(Context context) {
        Intent intent = new Intent(context, FeedMyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets getData receive CommunicationEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected FeedMyAdapter getBaseAdapter() {
        return new FeedMyAdapter();
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding title) {
        super.initTitleBar(binding.bar);
        binding.bar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.bar.tvRightTitle.setText("发布动态");
        // The right-hand title text is drawn in black.
        binding.bar.tvRightTitle.setTextColor(Color.parseColor("#000000"));
        binding.bar.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedPostActivity.show(mActivity);
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        binding.getRoot().setBackgroundColor(mActivity.getResources().getColor(R.color.app_bg_color));
        mBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeedDetailActivity.show(mActivity, communicationInfoList.get(position).id);
            }
        });
        getContentData();
    }

    /** BaseListActivity's pull-to-refresh and retry load through here, and so does opening. */
    @Override
    protected void getContentData() {
        getData(null);
    }

    private void freshData() {
        // The first three arguments are fixed as shown; only page varies.
        StoreService.communicationPageMe("-2", 0.0, 0.0, page, new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errMessage) {
                super.onHandleError(errMessage);
                AppToastHelper.show(errMessage);
                // Both the load-more and refresh indicators are finished on error as well as on
                // success, so the spinner stops either way.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // On page 1 the old rows are dropped first, so a reload replaces the list; any
                // other page would append.
                if (page == 1) {
                    communicationInfoList.clear();
                }
                communicationInfoList.addAll(JSON.parseArray(data, CommunicationInfo.class));
                mBaseAdapter.setNewData(communicationInfoList);

            }
        });
    }

    @Subscribe
    public void getData(CommunicationEvent communicationEvent) {
        // Resetting page first makes every call, from opening or from an event, restart at the
        // first page and replace the list.
        page = 1;
        freshData();
    }
}
