/*
 * Maps chat item types to two row layouts: type 0 to the left-hand message layout and type 1 to
 * the right-hand one.
 */
package com.valmelia.housekeeping.tech.ui.im;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmelia.housekeeping.tech.R;

import java.util.List;

public class IMChatAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public IMChatAdapter(List<MultiItemEntity> messageList) {
        // The base adapter reads getItemType from each entry to choose one of the layouts
        // registered below.
        super(messageList);

        addItemType(0, R.layout.im_chat_message_left_item_view);
        addItemType(1, R.layout.im_chat_message_right_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
    }
}
