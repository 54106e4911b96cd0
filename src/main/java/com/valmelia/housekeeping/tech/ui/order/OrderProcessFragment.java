/*
 * Tab of orders in progress: it lists state "2" and opens details with the in-progress status. One
 * row button sends a completion request; the other opens the make-difference screen for that
 * order.
 */
package com.valmelia.housekeeping.tech.ui.order;

import android.view.View;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.order.adapter.OrderProcessAdapter;

/**
 * Orders requested with state "2". A row can be confirmed as done or open the make-difference
 * screen.
 */
public class OrderProcessFragment extends OrderListFragment<OrderProcessAdapter> {

    public OrderProcessFragment() {
        super("2", OrderDetailActivity.ORDER_STATUS_PROCESS);
    }

    @Override
    protected OrderProcessAdapter getBaseAdapter() {
        return new OrderProcessAdapter();
    }

    @Override
    protected void onRowButton(View view, int orderId) {
        if (view.getId() == R.id.tv_confirm_order) {
            StoreService.workOrderSuccess(orderId+"", reloadAfter(null));
        } else if (view.getId() == R.id.tv_make_deference) {
            // This branch only opens a screen and sends no request, so the tap itself does not
            // reload the list.
            OrderMakeDeferenceActivity.show(mActivity,orderId);
        }
    }
}
