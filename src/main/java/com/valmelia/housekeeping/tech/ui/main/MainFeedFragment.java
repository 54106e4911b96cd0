/*
 * Builds the feed screen: a view pager, linked to a sliding tab layout, with two fixed pages and
 * one page per communication type fetched from StoreService. initView pads the view for the notch,
 * wires the post and my-feed buttons to their activities, and then calls getTypes. On success,
 * getTypes refills typeList and only then builds the pager adapter from getPagers, so the pages
 * and tabs exist only after the request returns. On error the message is toasted and no pager
 * adapter is set.
 */
package com.valmelia.housekeeping.tech.ui.main;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.libs.framework.adapter.BaseViewPagerFragmentAdapter;
import com.libs.framework.utils.AppNotchHelper;
import com.libs.framework.utils.AppToastHelper;
import com.libs.framework.view.AppSlidingTabLayout;
import com.valmelia.housekeeping.tech.base.BaseFragment;
import com.valmelia.housekeeping.tech.bean.CommunicationType;
import com.valmelia.housekeeping.tech.databinding.MainFeedFragmentBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.feed.activity.FeedMyActivity;
import com.valmelia.housekeeping.tech.ui.feed.activity.FeedPostActivity;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedAnMoFragment;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedAroundFragment;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedRecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class MainFeedFragment extends BaseFragment<MainFeedFragmentBinding> {
    /**
     * getTypes fills this list and getPagers reads it; it must be filled before getPagers runs.
     */
    private List<CommunicationType> typeList = new ArrayList<>();
    /**
     * Each successful load builds a new adapter and replaces the old one.
     */
    BaseViewPagerFragmentAdapter mAppViewPagerFragmentAdapter;

    @Override
    protected void initView() {
        super.initView();

        binding.getRoot().setPadding(0, AppNotchHelper.getNotchSize(getActivity()), 0, 0);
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
            public void onClick(View v) {
                FeedPostActivity.show(mActivity);
            }
        });

        binding.ivMyFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedMyActivity.show(mActivity);
            }
        });
        getTypes();
    }


    private void getTypes() {
        // true is passed to MyObserver together with the host activity.
        StoreService.communicationTypes(new MyObserver<String>(getActivity(), true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // Clearing first keeps a repeated successful load from adding the same types
                // twice.
                typeList.clear();
                // The response string is parsed as a JSON array of CommunicationType objects.
                typeList.addAll(JSON.parseArray(data, CommunicationType.class));
                mAppViewPagerFragmentAdapter = new BaseViewPagerFragmentAdapter(MainFeedFragment.this.getContext(), getChildFragmentManager(), getPagers());
                binding.viewpager.setAdapter(mAppViewPagerFragmentAdapter);
                // The pager keeps up to five pages on each side of the current page, so that many
                // loaded pages are not destroyed when swiped away.
                binding.viewpager.setOffscreenPageLimit(5);
                // The tab layout is linked only after the pager has its adapter, so it binds to a
                // pager whose pages already exist.
                binding.tabOrder.setViewPager(binding.viewpager);
            }
        });
    }

    /**
     * Pages come in a fixed order: the two fixed pages with null arguments, then one page per type
     * in the order the response listed them.
     */
    protected List<BaseViewPagerFragmentAdapter.FragmentPageInfo> getPagers() {
        List<BaseViewPagerFragmentAdapter.FragmentPageInfo> pagers = new ArrayList<>();

        //推荐
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("推荐", FeedAroundFragment.class.getSimpleName(), FeedAroundFragment.class, null));
        //同城
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("同城", FeedAnMoFragment.class.getSimpleName(), FeedAnMoFragment.class, null));
        // Each type page is titled with the type name and tagged with the class name plus the id;
        // for id 7 the tag is FeedRecommendFragment7. Its id is also passed in a Bundle under
        // "id". Two types with the same id would get the same tag.
        for (CommunicationType info : typeList) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", info.id);
            pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo(info.name, FeedRecommendFragment.class.getSimpleName() + info.id, FeedRecommendFragment.class, bundle));
        }
        return pagers;
    }
}
