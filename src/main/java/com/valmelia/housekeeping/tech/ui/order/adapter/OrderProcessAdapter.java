/*
 * Binds each in-progress OrderInfo to a row showing the service, the customer's avatar, name and
 * address, and two action buttons whose taps reach the adapter's child click listener.
 */
package com.valmelia.housekeeping.tech.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

public class OrderProcessAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    public OrderProcessAdapter() {
        super(R.layout.order_process_order_item_view);
        // Registers the two action buttons so their taps are delivered through the child click
        // listener with the row position.
        addChildClickViewIds(R.id.tv_make_deference,R.id.tv_confirm_order);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        helper.setText(R.id.tv_server_time,item.serviceTime);
        helper.setText(R.id.tv_server_address, item.contactAddress);
        helper.setText(R.id.tv_service_name,item.serviceName);
        helper.setText(R.id.tv_service_money,"￥" + item.price);
        helper.setText(R.id.tv_service_code,"服务码：" + item.serviceId);
        helper.setText(R.id.tv_service_num,"数量：x" + item.count);
        GlideUtil.loadNetImage(getContext(),item.serviceImage,helper.getView(R.id.iv_service_logo));
        // There are two separate image loads: the service picture goes into the logo and the
        // customer's avatar into the avatar view.
        GlideUtil.loadNetImage(getContext(),item.avatar,helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_user_name,item.contactName);
        // The contact address fills both the service address view and the user address view.
        helper.setText(R.id.tv_user_address,item.contactAddress);
    }

}
