package com.valmelia.housekeeping.tech.ui.feed;

import android.view.View;

import com.libs.framework.adapter.BaseViewPagerFragmentAdapter;
import com.libs.framework.view.AppSlidingTabLayout;
import com.valmelia.housekeeping.tech.base.BaseFragment;
import com.valmelia.housekeeping.tech.databinding.MainFeedFragmentBinding;
import com.valmelia.housekeeping.tech.ui.feed.activity.FeedMyActivity;
import com.valmelia.housekeeping.tech.ui.feed.activity.FeedPostActivity;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedAnMoFragment;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedAroundFragment;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedFollowFragment;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedRecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends BaseFragment<MainFeedFragmentBinding> {
    /**
     * Kept as a field, though only `initView` uses it here.
     */
    BaseViewPagerFragmentAdapter mAppViewPagerFragmentAdapter;

    @Override
    protected void initView() {
        super.initView();
        // The child fragment manager is used because the pages are nested in this fragment; their
        // lifecycle then follows this fragment and not the activity.
        mAppViewPagerFragmentAdapter = new BaseViewPagerFragmentAdapter(getContext(), getChildFragmentManager(), getPagers());
        binding.viewpager.setAdapter(mAppViewPagerFragmentAdapter);
        // A limit of 5 is more than the 3 neighbours four pages can have, so every page stays
        // alive once created and is not rebuilt when swiping back.
        binding.viewpager.setOffscreenPageLimit(5);
        // This comes after `setAdapter`, so the tabs are built from a pager that already has its
        // pages.
        binding.tabOrder.setViewPager(binding.viewpager);
        // Both callbacks are empty, so a tab tap does nothing beyond what `setViewPager` already
        // links.
        binding.tabOrder.setOnTabSelectListener(new AppSlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.ivFeedPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedPostActivity.show(mActivity);
            }
        });
        binding.ivMyFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedMyActivity.show(mActivity);
            }
        });
    }

    /**
     * Each page is tagged with its fragment's simple class name and gets null arguments; the tab
     * titles come from the first argument, in this order.
     */
    protected List<BaseViewPagerFragmentAdapter.FragmentPageInfo> getPagers() {
        List<BaseViewPagerFragmentAdapter.FragmentPageInfo> pagers = new ArrayList<>();
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("关注", FeedFollowFragment.class.getSimpleName(), FeedFollowFragment.class, null));
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("推荐", FeedRecommendFragment.class.getSimpleName(), FeedRecommendFragment.class, null));
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("同城", FeedAroundFragment.class.getSimpleName(), FeedAroundFragment.class, null));
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("按摩", FeedAnMoFragment.class.getSimpleName(), FeedAnMoFragment.class, null));
        return pagers;
    }
}
