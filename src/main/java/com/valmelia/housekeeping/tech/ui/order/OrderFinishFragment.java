package com.valmelia.housekeeping.tech.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.valmelia.housekeeping.tech.ui.order.adapter.OrderFinishAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of orders requested with state "4". It reloads from the first page on pull-to-refresh
 * and whenever an OrderChangeInfo event is posted.
 */
public class OrderFinishFragment extends BaseListFragment<OrderFinishAdapter> {
    private int page=1;
    private String state="4";
    private List<OrderInfo> orderInfos=new ArrayList<>();
    @Override
    protected OrderFinishAdapter getBaseAdapter() {
        return new OrderFinishAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime so refreshData runs on every
        // OrderChangeInfo post. Unregistered in onDestroy so the bus stops holding this fragment.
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
                // The page advances before the request, because getData reads page both to build
                // the query and to decide whether to clear the list.
                page++;
                getData();
            }
        });
        mBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes orderInfos, which is the same list handed to the adapter.
                OrderDetailActivity.show(mActivity,OrderDetailActivity.ORDER_STATUS_FINISH,orderInfos.get(position).id);
            }
        });

        // The first load goes through the event handler, which resets page to 1.
        refreshData(null);
    }

    private void getData() {
        // Page size is fixed at 20, and page and size are sent as strings.
        StoreService.workOrderPage(page + "", App.PAGESIZE + "", state, new MyObserver<String>(getActivity(),true){
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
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
                // Page 1 replaces the list and later pages append to it. For example, after pages
                // 1 and 2 the list holds up to 40 orders.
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
        page=1;
        getData();
    }
}
