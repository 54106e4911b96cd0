package com.valmelia.housekeeping.tech.ui.bussiness;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.listener.OnItemClickListener;

public class BusinessJoinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemClickListener onItemListener;

    public BusinessJoinAdapter() {
        super(R.layout.business_join_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_shopname, item);
        // The listener field is read at click time, so a listener set after binding still gets
        // taps; while it is null, taps are ignored.
        helper.getView(R.id.tv_contact).setOnClickListener(v -> {
            if (onItemListener != null) {
                // `getLayoutPosition` is taken when the click happens, so it gives the row's
                // current place, not its place when bound.
                onItemListener.onItemCilck(v, helper.getLayoutPosition());
            }
        });
    }

    public OnItemClickListener getOnItemListener() {
        return onItemListener;
    }

    public void setOnItemListener(OnItemClickListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
