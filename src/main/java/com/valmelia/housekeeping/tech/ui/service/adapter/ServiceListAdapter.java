/*
 * Binds each of the user's services into a row: its name, a network logo loaded through GlideUtil
 * with the application context, and its price text.
 */
package com.valmelia.housekeeping.tech.ui.service.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.UserService;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

public class ServiceListAdapter extends BaseQuickAdapter<UserService, BaseViewHolder> {

    public ServiceListAdapter() {
        super(R.layout.service_item_view);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserService item) {
        baseViewHolder.setText(R.id.tv_name, item.serviceName);
        GlideUtil.loadNetImage(App.ctx, item.image, baseViewHolder.getView(R.id.iv_logo));
        // Price and unit name are joined with no separator, so the unit text follows the number
        // directly.
        baseViewHolder.setText(R.id.tv_price, item.salePrice + item.unitTypeName);
    }
}
