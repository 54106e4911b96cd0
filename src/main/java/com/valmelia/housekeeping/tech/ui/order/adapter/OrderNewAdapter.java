/*
 * Binds each new OrderInfo to a row that has refuse and accept buttons. Both buttons are
 * registered as child-click views, so the host screen's child click listener receives their taps
 * along with the row position.
 */
package com.valmelia.housekeeping.tech.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

public class OrderNewAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    public OrderNewAdapter() {
        super(R.layout.order_new_order_item_view);
        // Without this registration, taps on refuse and accept would not reach the adapter's child
        // click listener.
        addChildClickViewIds(R.id.tv_refuse,R.id.tv_accept);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        helper.setText(R.id.tv_server_time,item.serviceTime);
        helper.setText(R.id.tv_server_address, item.contactAddress);
        helper.setText(R.id.tv_service_name,item.serviceName);
        helper.setText(R.id.tv_service_money,"￥" + item.price);
        helper.setText(R.id.tv_service_code,"服务码：" + item.serviceId);
        helper.setText(R.id.tv_service_num,"数量：x" + item.count);
        // The order type text wraps the value from getType() between a fixed prefix and suffix.
        helper.setText(R.id.tv_order_type,"订单类型：" + item.getType() + "技师");
        GlideUtil.loadNetImage(getContext(),item.serviceImage,helper.getView(R.id.iv_service_logo));
    }

}
