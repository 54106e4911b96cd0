package com.valmelia.housekeeping.tech.ui.comment;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.R;

public class CommentListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentListAdapter() {
        super(R.layout.comment_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FlowLayout flowLayout = helper.getView(R.id.fl_tag);
        // Recycled rows still hold the chips from their last binding; without this clear, a row
        // would show 4, then 8, then 12 chips.
        flowLayout.removeAllViews();
        flowLayout.addView(generateTagView("准时到达", flowLayout));
        flowLayout.addView(generateTagView("工具齐全", flowLayout));
        flowLayout.addView(generateTagView("服务专业", flowLayout));
        flowLayout.addView(generateTagView("着装规范", flowLayout));
    }

    protected View generateTagView(String tag, FlowLayout parent) {

        // The chip is inflated against the parent with attachToRoot false, so it gets the
        // `FlowLayout`'s layout params but is added by the caller.
        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.comment_tag_item_view, parent, false);

        RoundTextView tagItem = tagView.findViewById(R.id.tv_tag);
        tagItem.setText(tag);

        return tagView;
    }
}
