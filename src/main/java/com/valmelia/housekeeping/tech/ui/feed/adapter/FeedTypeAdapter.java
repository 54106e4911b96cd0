/*
 * Shows a list of type tags with single selection. The tag at mSelectIndex is drawn filled with
 * the accent color and white text; every other tag is white with a grey border and dark text.
 */
package com.valmelia.housekeeping.tech.ui.feed.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public class FeedTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first tag is selected before any click.
     */
    int mSelectIndex = 0;

    public FeedTypeAdapter() {
        super(R.layout.feed_type_item_view);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {


        RoundTextView tagTv = helper.getView(R.id.tv_tag);

        if (mSelectIndex == helper.getAdapterPosition()) {

            tagTv.getDelegate().setBackgroundColor(Color.parseColor("#C5A481"));
            tagTv.getDelegate().setStrokeColor(Color.parseColor("#C5A481"));
            tagTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tagTv.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
            tagTv.getDelegate().setStrokeColor(Color.parseColor("#DDDDDD"));
            tagTv.setTextColor(Color.parseColor("#111111"));
        }

        tagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the clicked position and redrawing all rows clears the old highlight as
                // well as painting the new one.
                mSelectIndex = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });


    }
}
