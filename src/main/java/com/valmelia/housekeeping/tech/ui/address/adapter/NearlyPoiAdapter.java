package com.valmelia.housekeeping.tech.ui.address.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;

/**
 * One place per row: its name above its address. Pages are appended through the load-more module.
 */
public class NearlyPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> implements LoadMoreModule {

    public NearlyPoiAdapter() {
        super(R.layout.choose_address_poi_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.addressTitle, item.getTitle());
        helper.setText(R.id.addressDetail, item.getSnippet());
    }
}
