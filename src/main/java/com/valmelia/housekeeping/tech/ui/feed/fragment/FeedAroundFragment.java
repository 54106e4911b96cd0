/*
 * Lists feed posts with no location involved: page 1 is requested as soon as the view is built,
 * and pull-to-refresh, load-more and posted CommunicationEvent messages request again through
 * freshData. Each request passes the constant "-2", zero coordinates and the current page to
 * StoreService.communicationPage. Replies for the page still current are parsed into
 * CommunicationInfo rows that build up in one list shown by the adapter, and a tapped row opens
 * its detail screen by id.
 */
package com.valmelia.housekeeping.tech.ui.feed.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.libs.framework.utils.AppToastHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valmelia.housekeeping.tech.bean.CommunicationInfo;
import com.valmelia.housekeeping.tech.bean.event.CommunicationEvent;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.feed.activity.FeedDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedAroundFragment extends FeedBaseListFragment {

    private List<CommunicationInfo> communicationInfoList = new ArrayList<>();
    /**
     * Next page to request, 1-based; refresh and events reset it, load-more adds one, and a failed
     * later page rolls it back.
     */
    private int page = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initView() {
        super.initView();
        // The first load is sent before the refresh listeners are attached; its reply is handled
        // by the observer, not by them.
        freshData();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                freshData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                freshData();
            }
        });

        mBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeedDetailActivity.show(mActivity,communicationInfoList.get(position).id);
            }
        });
    }


    @Subscribe
    public void getData(CommunicationEvent event) {
        page = 1;
        freshData();
    }


    private void freshData() {
        // The page this request asks for; page may have moved on when the reply comes.
        final int asked = page;
        StoreService.communicationPage("-2", 0, 0, page, new MyObserver<String>(getActivity(), true) {
            @Override protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
                // A failed later page is asked for again by the next load-more.
                if (asked > 1 && asked == page) {
                    // Example: load-more moves page from 2 to 3 and that call fails; asked equals
                    // page, so page returns to 2 and the next load-more asks for 3 again.
                    page--;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }


            @Override protected void onHandleSuccess(String content) {
                super.onHandleSuccess(content);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Only the reply for the page last asked for is shown; a late reply to an earlier
                // request is dropped.
                if (asked != page) {
                    // A reply is stale when a refresh or event reset page after it was sent, such
                    // as a page-2 reply arriving once page is 1 again.
                    return;
                }
                if (page == 1) {
                    communicationInfoList.clear();
                }
                communicationInfoList.addAll(JSON.parseArray(content, CommunicationInfo.class));
                // Giving the adapter the whole list keeps its positions equal to indexes in
                // communicationInfoList, which the click handler relies on.
                mBaseAdapter.setNewData(communicationInfoList);
            }
        });
    }

}
