/*
 * Binds each finished OrderInfo to a row of the finished-order layout, showing the same service
 * fields as the other order lists plus the customer's rating score.
 */
package com.valmelia.housekeeping.tech.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.utils.GlideUtil;
import com.willy.ratingbar.ScaleRatingBar;

public class OrderFinishAdapter extends BaseQuickAdapter<OrderInfo, BaseViewHolder> {

    public OrderFinishAdapter() {
        super(R.layout.order_finish_order_item_view);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo item) {
        // Fills one row per bound position. Price, service code and quantity get fixed label
        // prefixes before display.
        helper.setText(R.id.tv_server_time,item.serviceTime);
        helper.setText(R.id.tv_server_address, item.contactAddress);
        helper.setText(R.id.tv_service_name,item.serviceName);
        helper.setText(R.id.tv_service_money,"￥" + item.price);
        helper.setText(R.id.tv_service_code,"服务码：" + item.serviceId);
        helper.setText(R.id.tv_service_num,"数量：x" + item.count);
        // After the image load starts, the rating bar is set straight from commentScore, cast to
        // the ScaleRatingBar type the layout holds.
        GlideUtil.loadNetImage(getContext(),item.serviceImage,helper.getView(R.id.iv_service_logo));
        ((ScaleRatingBar) helper.getView(R.id.rate_star)).setRating(item.commentScore);
    }

}
