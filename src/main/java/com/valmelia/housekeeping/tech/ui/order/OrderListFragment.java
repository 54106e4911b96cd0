/*
 * Base for the order tabs. Each subclass fixes the state sent to the server and the detail status,
 * supplies the adapter and handles row buttons. Refresh, load-more and EventBus posts all go
 * through getData, which replaces orderInfos on page 1 and appends to it otherwise, then hands the
 * list to the adapter. The fragment stays registered with EventBus from onCreate to onDestroy, so
 * every post in that span triggers a reload.
 */
package com.valmelia.housekeeping.tech.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.libs.framework.utils.AppToastHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseListFragment;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.bean.event.OrderChangeInfo;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of the orders in one state, whose rows carry action buttons. A row opens the order
 * detail with the given status; every OrderChangeInfo post, including the one after a row action,
 * reloads from the first page.
 */
public abstract class OrderListFragment<T extends BaseQuickAdapter> extends BaseListFragment<T> {
    /**
     * Next page to request, counted from 1. It is reset to 1 for a reload and moved back after a
     * failed load-more.
     */
    private int page=1;
    private final String state;
    private final int detailStatus;
    /**
     * Orders shown so far, in row order; item and button clicks index into it by adapter position.
     */
    private List<OrderInfo> orderInfos=new ArrayList<>();

    protected OrderListFragment(String state, int detailStatus) {
        this.state = state;
        this.detailStatus = detailStatus;
    }

    /**
     * Handles a tap on one of the row's buttons.
     */
    protected abstract void onRowButton(View view, int orderId);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the fragment's whole life, not just while it is visible, so
        // hidden tabs also reload when an order changes.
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
        binding.getRoot().setBackgroundColor(mActivity.getResources().getColor(R.color.app_bg_color));
        binding.refreshLayout.setEnableLoadMore(true);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request so getData asks for the next one; the
                // error path lowers it again.
                page++;
                getData();
            }
        });
        mBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is looked up in orderInfos, which getData keeps in step with the
                // data it hands the adapter.
                OrderDetailActivity.show(mActivity,detailStatus,orderInfos.get(position).id);
            }
        });
        mBaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onRowButton(view, orderInfos.get(position).id);
            }
        });

        // First load of page 1; refreshData ignores its argument, so null is accepted.
        refreshData(null);
    }

    /**
     * Observer for a row action: shows the server's error, or on success the given toast (none
     * when null), then reloads every order list.
     */
    protected MyObserver<String> reloadAfter(String successToast) {
        return new MyObserver<String>(getActivity(),true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                if (successToast != null) {
                    AppToastHelper.show(successToast);
                }
                // This post reaches every registered order list, this one included, so all tabs
                // restart from page 1 after an accept, refuse or completion.
                EventBus.getDefault().post( new OrderChangeInfo());
            }
        };
    }

    private void getData() {
        // Page and size are sent as strings and state is the subclass's filter. For example, after
        // the first load and three load-mores this request sends page 4 with App.PAGESIZE.
        StoreService.workOrderPage(page + "", App.PAGESIZE + "", state, new MyObserver<String>(getActivity(),true){
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
                // Both indicators are finished because this observer does not know whether a
                // refresh or a load-more started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A failed next page is asked for again on the next load-more.
                if(page>1){
                    page--;
                }
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Page 1 replaces the list and later pages append to it. For example, 10 orders
                // followed by a second page of 4 give 14 rows.
                if(page==1){
                    orderInfos.clear();
                }
                orderInfos.addAll(JSON.parseArray(data, OrderInfo.class));
                mBaseAdapter.setNewData(orderInfos);
            }
        });
    }

    @Subscribe
    public void refreshData(OrderChangeInfo orderRefreshInfo){
        // Any change event restarts paging from the first page and drops the pages loaded so far.
        page=1;
        getData();
    }
}
