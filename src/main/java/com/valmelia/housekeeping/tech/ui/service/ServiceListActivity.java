/*
 * Screen listing the technician's services. The base list activity supplies the refresh layout,
 * multi-page view and adapter, while this class turns off paging, adds an empty view and a footer,
 * and fetches the whole list in one request. The first load and reloads from the base class both
 * go through getData, whose callbacks stop the refresh indicator and, on success, replace the
 * adapter data.
 */
package com.valmelia.housekeeping.tech.ui.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseListActivity;
import com.valmelia.housekeeping.tech.bean.UserService;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.service.adapter.ServiceListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务 页面
 *
 */
public class ServiceListActivity extends BaseListActivity<ServiceListAdapter> {

    public static void show(Context context) {
        Intent intent = new Intent(context, ServiceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ServiceListAdapter getBaseAdapter() {
        return new ServiceListAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Load-more is turned off and marked as having no more data, because one request returns
        // every service and only pull-to-refresh remains.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setNoMoreData(true);
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Registers the layout the multi-page view uses for its empty state; it is inflated
        // without a parent.
        binding.multipageView.setEmptyView(getLayoutInflater().inflate(R.layout.service_empty_view, null));
        // The footer stays below the rows however many services load.
        mBaseAdapter.addFooterView(getLayoutInflater().inflate(R.layout.service_list_footer_view, null));
        // Content is shown at once instead of waiting for the first response.
        binding.multipageView.showContent();

        getData();
    }

    /** BaseListActivity's pull-to-refresh and retry load through here. */
    @Override
    protected void getContentData() {
        getData();
    }

    private List<UserService> userServices = new ArrayList<>();

    private void getData() {
        StoreService.userServices(new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errDesc) {
                super.onHandleError(errDesc);
                // finishRefresh runs on both outcomes, so a refresh spinner does not stay active
                // after the request ends.
                binding.refreshLayout.finishRefresh();
                AppToastHelper.show(errDesc);
            }

            @Override
            protected void onHandleSuccess(String jsonData) {
                super.onHandleSuccess(jsonData);
                binding.refreshLayout.finishRefresh();
                // The same list object is cleared and refilled, so each response replaces the
                // previous rows rather than adding to them.
                userServices.clear();
                userServices.addAll(JSON.parseArray(jsonData, UserService.class));

                // Hands the refilled list to the adapter so all rows redraw.
                mBaseAdapter.setNewData(userServices);
            }

        });
    }
}
