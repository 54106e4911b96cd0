/*
 * Binds each canceled OrderInfo to one row of the cancelled-order layout in a RecyclerView,
 * showing service time, address, name, price, service code, quantity, image and the cancellation
 * date and reason.
 */
package com.valmelia.housekeeping.tech.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

public class OrderCanceledAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    public OrderCanceledAdapter() {
        super(R.layout.order_cancelled_order_item_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        // BaseQuickAdapter calls this once per bound position. Price, service code, quantity and
        // reason get fixed label prefixes before display.
        helper.setText(R.id.tv_server_time,item.serviceTime);
        helper.setText(R.id.tv_server_address, item.contactAddress);
        helper.setText(R.id.tv_service_name,item.serviceName);
        helper.setText(R.id.tv_service_money,"￥" + item.price);
        helper.setText(R.id.tv_service_code,"服务码：" + item.serviceId);
        helper.setText(R.id.tv_service_num,"数量：x" + item.count);
        // GlideUtil loads the service image from its URL into the logo view.
        GlideUtil.loadNetImage(getContext(),item.serviceImage,helper.getView(R.id.iv_service_logo));
        // The refuse date is what fills the canceled-by view.
        helper.setText(R.id.tv_canceled_by,item.refuseDate);
        helper.setText(R.id.tv_canceled_reason,"取消原因：" + item.refuseReason);
    }

}
