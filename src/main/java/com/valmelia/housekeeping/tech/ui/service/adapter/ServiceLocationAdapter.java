/*
 * Declares a row layout for plain strings but binds nothing to it, so each row shows the layout as
 * inflated and the string item is ignored.
 */
package com.valmelia.housekeeping.tech.ui.service.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;

public class ServiceLocationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ServiceLocationAdapter() {
        super(R.layout.service_location_item_view);
    }


    @Override
    protected void convert(BaseViewHolder holder, String data) {
    }
}
