/*
 * Lists hour slots and lets several be selected at once, tracked as a list of adapter positions
 * that a tap toggles. setSelectAll flips a separate flag that makes every row render as selected
 * without touching the list. Turning the flag off therefore brings back the individual picks.
 * Every change redraws the whole list.
 */
package com.valmelia.housekeeping.tech.ui.work;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.libs.framework.widget.RoundConstraintLayout;
import com.valmelia.housekeeping.tech.R;

import java.util.ArrayList;
import java.util.List;

public class BusyTimeHourAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Positions of toggled rows; each appears at most once, because a position is added only when
     * it is absent.
     */
    List<Integer> mSelectedList = new ArrayList<>();
    boolean mSelectAll = false;

    public BusyTimeHourAdapter() {
        super(R.layout.busy_time_hour_item_view);
    }

    public void setSelectAll() {
        mSelectAll = !mSelectAll;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // With mSelectAll on, a row renders as selected even if its position is not in the list.
        boolean selected = mSelectedList.contains(helper.getAdapterPosition()) || mSelectAll;

        helper.setTextColor(R.id.tv_hour_start, selected ? Color.parseColor("#C5A481") : Color.parseColor("#333333"));
        helper.setTextColor(R.id.tv_hour_end, selected ? Color.parseColor("#C5A481") : Color.parseColor("#333333"));
        helper.setBackgroundColor(R.id.view_line, selected ? Color.parseColor("#C5A481") : Color.parseColor("#8A8A8A"));
        helper.setGone(R.id.iv_busy, selected);

        RoundConstraintLayout constraintLayout = (RoundConstraintLayout) helper.itemView;
        // The root view is cast to RoundConstraintLayout, so the item layout must use it as root;
        // stroke and fill are set through its delegate.
        constraintLayout.getDelegate().setStrokeColor(Color.parseColor(selected ? "#C5A481" : "#C1C1C1"));
        constraintLayout.getDelegate().setBackgroundColor(Color.parseColor(selected ? "#FFF2E4" : "#ffffff"));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedList.contains(helper.getAdapterPosition())) {
                    // Integer.valueOf makes this remove the element equal to the position;
                    // remove(int) would remove by index instead, e.g. for [2, 5] it would look for
                    // index 5, not the value 5.
                    mSelectedList.remove(Integer.valueOf(helper.getAdapterPosition()));
                } else {
                    // While mSelectAll is on, a tap still toggles the list, but the row keeps
                    // looking selected.
                    mSelectedList.add(helper.getAdapterPosition());
                }
                notifyDataSetChanged();
            }
        });
    }
}
