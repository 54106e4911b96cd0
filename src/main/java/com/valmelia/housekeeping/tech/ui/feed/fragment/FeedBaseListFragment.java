/*
 * Supplies a new FeedAdapter to the generic list fragment and, after the base view setup, paints
 * the list root with the app background color.
 */
package com.valmelia.housekeeping.tech.ui.feed.fragment;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseListFragment;
import com.valmelia.housekeeping.tech.ui.feed.adapter.FeedAdapter;

public class FeedBaseListFragment extends BaseListFragment<FeedAdapter> {

    @Override
    protected FeedAdapter getBaseAdapter() {
        return new FeedAdapter();
    }


    @Override protected void initView() {
        super.initView();
        binding.getRoot().setBackgroundColor(mActivity.getResources().getColor(R.color.app_bg_color));
    }
}
