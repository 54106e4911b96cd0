package com.valmelia.housekeeping.tech.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.bean.event.OrderChangeInfo;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.OrderDetailActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.comment.CommentManageActivity;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows one order by id and offers the actions for the status passed to show. Every
 * OrderChangeInfo post reloads the detail, including the one this screen posts after its own
 * server actions.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailActivityBinding> {
    public static final int ORDER_STATUS_NEW=0;
    public static final int ORDER_STATUS_PROCESS=1;
    public static final int ORDER_STATUS_FINISH=2;
    public static final int ORDER_STATUS_CANCEL=3;

    public static final String ARGUMENT_INT_ORDER_STATUS="order_status";

    /**
     * orderStatus is expected to be one of the ORDER_STATUS_ constants. id is read back as an int
     * extra under "id".
     */
    public static void show(Context context,int orderStatus,int id){
        Intent intent=new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ARGUMENT_INT_ORDER_STATUS,orderStatus);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    private int mStatus;
    private OrderInfo orderInfo;
    private int id;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets getDetail receive the events this activity posts itself, so an
        // order is fetched again and redrawn after accept or complete.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);

    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Without extras, both status and id stay 0. That shows the new-order panel and fetches
        // order 0.
        if (bundle!=null){
            mStatus = bundle.getInt(ARGUMENT_INT_ORDER_STATUS);
            id=bundle.getInt("id");
        }
        // Only new, process and finish have a branch. ORDER_STATUS_CANCEL, or any other value,
        // makes no status panel visible here.
        switch (mStatus){
            case ORDER_STATUS_NEW:
                binding.llOrderStatusNew.setVisibility(View.VISIBLE);
                break;
            case ORDER_STATUS_PROCESS:
                initProcessView();
                break;
            case ORDER_STATUS_FINISH:
                initFinishView();
                break;
        }

        binding.tvRefuse.setOnClickListener(v -> orderRefuse(id));
        binding.tvAccept.setOnClickListener(v -> orderAccept(id));


        // The first load calls the event handler directly; the null argument is never read.
        getDetail(null);
    }

    /**
     * On success, posts OrderChangeInfo so that this screen and the subscribed order lists reload.
     */
    private void orderRefuse(int id) {
        StoreService.workOrderUnAccept(id+"", new MyObserver<String>(this,true) {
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

    /**
     * Accepts the order, then broadcasts OrderChangeInfo. The detail is fetched again through
     * getDetail rather than patched locally.
     */
    private void orderAccept(int id) {
        StoreService.workOrderAccept(id+"", new MyObserver<String>(this,true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                AppToastHelper.show("接单成功");
                EventBus.getDefault().post( new OrderChangeInfo());

            }
        });
    }

    /**
     * Marks the order complete. It is reached only from the confirm button of the process panel.
     */
    private void orderSuccess(int id) {
        StoreService.workOrderSuccess(id+"", new MyObserver<String>(this,true) {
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
    /**
     * Also an EventBus handler. It fetches by the id field, so it relies on initView having read
     * the extras first.
     */
    @Subscribe
    public void getDetail(OrderChangeInfo orderChangeInfo){
        StoreService.workOrderInfo(id+"", new MyObserver<String>(this,true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // fastjson returns null for an empty body; setOrderInfo then leaves the views
                // untouched.
                orderInfo = JSON.parseObject(data,OrderInfo.class);
                setOrderInfo();
            }
        });
    }

    /**
     * Fills the views from the last fetched order. Plain text fields are passed as-is, so a null
     * string shows as empty.
     */
    private void setOrderInfo() {
        if (orderInfo==null){
            return;
        }
        binding.tvServiceTime.setText(orderInfo.serviceTime);
        GlideUtil.loadNetImage(this,orderInfo.serviceImage,binding.ivServiceLogo);
        binding.tvServiceName.setText(orderInfo.serviceName);
        binding.tvServiceMoney.setText("￥"+orderInfo.price);
        binding.tvServiceCode.setText("服务码："+orderInfo.serviceId);
        binding.tvServiceNum.setText("数量：x"+orderInfo.count);
        binding.tvOrderType.setText("订单类型："+orderInfo.getType()+"技师");
        binding.tvUserName.setText(orderInfo.contactName);
        binding.tvServiceAddress.setText(orderInfo.contactAddress);
        binding.tvServiceAddressDesc.setText(orderInfo.contactAddress);
        binding.tvOrderCode.setText(orderInfo.orderSn);
        binding.tvOrderCreate.setText(orderInfo.createDate);
        binding.tvServiceDesc.setText(orderInfo.userRemark);
        binding.tvServiceDateAccept.setText(orderInfo.acceptDate);
        binding.tvServiceDateEnd.setText(orderInfo.finishTime);
        binding.rateStar.setRating(orderInfo.commentScore);
    }

    /**
     * Process status. Confirm completes the order, and the second button opens
     * OrderMakeDeferenceActivity for the same id. The finish-time row is hidden.
     */
    private void initProcessView() {
        binding.llOrderStatusProcess.setVisibility(View.VISIBLE);
        binding.tvConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSuccess(id);
            }
        });
        binding.tvMakeDeference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderMakeDeferenceActivity.show(mActivity,id);
            }
        });
        binding.llStatusTime.setVisibility(View.VISIBLE);
        binding.llStatusTimeFinish.setVisibility(View.GONE);
    }

    /**
     * Finish status. Shows the time rows and links to comment management, which receives no order
     * id.
     */
    private void initFinishView() {
        binding.llDetailStatusFinish.setVisibility(View.VISIBLE);
        binding.tvCheckComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentManageActivity.show(mActivity);
            }
        });
        binding.llStatusTime.setVisibility(View.VISIBLE);
    }
}
