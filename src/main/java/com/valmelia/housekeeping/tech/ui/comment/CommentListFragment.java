package com.valmelia.housekeeping.tech.ui.comment;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseListFragment;

/**
 * One page of CommentManageActivity. The app has no request for the technician's reviews, so the
 * list is given no items.
 */
public class CommentListFragment extends BaseListFragment<CommentListAdapter> {

    @Override
    protected CommentListAdapter getBaseAdapter() {
        return new CommentListAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        binding.getRoot().setBackgroundColor(mActivity.getResources().getColor(R.color.app_bg_color));
    }
}
