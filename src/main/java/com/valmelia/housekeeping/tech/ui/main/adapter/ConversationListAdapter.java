package com.valmelia.housekeeping.tech.ui.main.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;

/**
 * Binds String items to message_list_item_view; convert sets nothing, so each row shows the layout
 * as inflated.
 */
public class ConversationListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ConversationListAdapter() {
        super(R.layout.message_list_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
