/*
 * Lists date strings and keeps exactly one selected by adapter position, starting with the first
 * item. Tapping an item moves the selection and redraws the whole list, so the previously selected
 * row is repainted as well.
 */
package com.valmelia.housekeeping.tech.ui.work;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;

public class BusyTimeDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mSelectedIndex = 0;

    public BusyTimeDateAdapter() {
        super(R.layout.busy_time_date_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string is not read; selection depends only on position, so with index 2 only
        // the third row gets the gold text.
        boolean selected = mSelectedIndex == helper.getAdapterPosition();

        helper.setTextColor(R.id.tv_date, selected ? Color.parseColor("#C5A481") : Color.parseColor("#333333"));
        helper.setTextColor(R.id.tv_week_date, selected ? Color.parseColor("#C5A481") : Color.parseColor("#333333"));
        // setGone hides the view when the flag is true: the busy icon shows only on unselected
        // items, the selection marker only on the selected one.
        helper.setGone(R.id.iv_busy, selected);
        helper.setGone(R.id.view_selected, !selected);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct if rows have shifted since.
                mSelectedIndex = helper.getAdapterPosition();
                // A full refresh is needed because both the old and the new selected rows change
                // colours and markers.
                notifyDataSetChanged();
            }
        });
    }
}
