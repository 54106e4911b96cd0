/*
 * Lists service points, each with a tick icon, and keeps its own record of which rows are ticked.
 * Tapping a row toggles that row's position in mSelectList and redraws the whole list. convert
 * then picks the checked or unchecked icon from that record.
 */
package com.valmelia.housekeeping.tech.ui.service.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.bean.ServiceArea;

import java.util.ArrayList;
import java.util.List;

public class ServiceAreaAdapter extends BaseQuickAdapter<ServiceArea, BaseViewHolder> {

    public ServiceAreaAdapter() {
        super(R.layout.service_area_item_view);
    }

    /**
     * Holds adapter positions, not items, so a tick stays with a position if the data behind it
     * changes.
     */
    List<Integer> mSelectList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceArea location) {
        if (mSelectList.contains(baseViewHolder.getAdapterPosition())) {
            baseViewHolder.setImageResource(R.id.ic_check, R.mipmap.ic_checked_gray);
        } else {
            baseViewHolder.setImageResource(R.id.ic_check, R.mipmap.ic_uncheck_gray);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectList.contains(baseViewHolder.getAdapterPosition())) {
                    // The Integer cast makes this remove that value rather than the element at
                    // that index.
                    mSelectList.remove((Integer) baseViewHolder.getAdapterPosition());
                } else {
                    mSelectList.add(baseViewHolder.getAdapterPosition());
                }
                notifyDataSetChanged();
            }
        });
        baseViewHolder.setText(R.id.tv_location, "服务点：  " + location.detail);
        // Only ranges above 1000 are divided by 1000 and shown with the kilometre unit, so 1000
        // itself stays in metres and 800 shows as 800 metres.
        baseViewHolder.setText(R.id.tv_area, "服务范围：  " + (location.serviceRange > 1000 ? location.serviceRange / 1000 + "公里" : location.serviceRange + "米"));
    }
}
