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
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseListFragment;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.bean.event.OrderChangeInfo;
import com.valmelia.housekeeping.tech.databinding.AppBaseListFragmentBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.order.adapter.OrderProcessAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Paged list of orders requested with state "2". A row can be confirmed as done or open the
 * make-difference screen; every OrderChangeInfo post reloads from the first page.
 */
public class OrderProcessFragment extends BaseListFragment<OrderProcessAdapter> {
    private int page=1;
    private String state="2";
    private List<OrderInfo> orderInfos=new ArrayList<>();
    @Override
    protected OrderProcessAdapter getBaseAdapter() {
        return new OrderProcessAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
        binding.getRoot().setBackgroundColor(mActivity.getResources().getColor(R.color.app_bg_color));
        ((AppBaseListFragmentBinding) binding).refreshLayout.setEnableLoadMore(true);

        ((AppBaseListFragmentBinding) binding).refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });
        ((AppBaseListFragmentBinding) binding).refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        mBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Status 1 is ORDER_STATUS_PROCESS in OrderDetailActivity.
                OrderDetailActivity.show(mActivity,1,orderInfos.get(position).id);
            }
        });
        mBaseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_confirm_order) {
                    orderSuccess(orderInfos.get(position).id);
                } else if (view.getId() == R.id.tv_make_deference) {
                    OrderMakeDeferenceActivity.show(mActivity,orderInfos.get(position).id);
                }
            }
        });

        refreshData(null);
    }

    private void orderSuccess(int id) {
        StoreService.workOrderSuccess(id+"", new MyObserver<String>(getActivity(),true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                EventBus.getDefault().post( new OrderChangeInfo());
            }
        });
    }

    private void getData() {
        StoreService.workOrderPage(page + "", "20", state, new MyObserver<String>(getActivity(),true){
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
                ((AppBaseListFragmentBinding) binding).refreshLayout.finishRefresh();
                ((AppBaseListFragmentBinding) binding).refreshLayout.finishLoadMore();
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                ((AppBaseListFragmentBinding) binding).refreshLayout.finishRefresh();
                ((AppBaseListFragmentBinding) binding).refreshLayout.finishLoadMore();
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
