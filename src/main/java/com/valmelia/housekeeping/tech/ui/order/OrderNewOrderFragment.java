/*
 * Tab of new orders: it lists state "1" and opens details with the new-order status. Its refuse
 * and accept buttons each send a server call, and a successful call reloads every order list.
 */
package com.valmelia.housekeeping.tech.ui.order;

import android.view.View;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.order.adapter.OrderNewAdapter;

/**
 * Orders requested with state "1". A row's buttons accept or refuse the order.
 */
public class OrderNewOrderFragment extends OrderListFragment<OrderNewAdapter> {

    public OrderNewOrderFragment() {
        super("1", OrderDetailActivity.ORDER_STATUS_NEW);
    }

    @Override
    protected OrderNewAdapter getBaseAdapter() {
        return new OrderNewAdapter();
    }

    @Override
    protected void onRowButton(View view, int orderId) {
        if (view.getId() == R.id.tv_refuse) {
            // A successful refusal shows no toast, but the reload still runs through reloadAfter.
            StoreService.workOrderUnAccept(orderId+"", reloadAfter(null));
        } else if (view.getId() == R.id.tv_accept) {
            StoreService.workOrderAccept(orderId+"", reloadAfter("接单成功"));
        }
    }
}
