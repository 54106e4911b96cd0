/*
 * Hosts the order tab: a view pager over five order fragments with a sliding tab strip bound to
 * it. initView pads the root by the notch height, builds the adapter from getPagers using the
 * child fragment manager, and then links the tabs to the pager.
 */
package com.valmelia.housekeeping.tech.ui.main;

import com.libs.framework.adapter.BaseViewPagerFragmentAdapter;
import com.libs.framework.utils.AppNotchHelper;
import com.libs.framework.view.AppSlidingTabLayout;
import com.valmelia.housekeeping.tech.base.BaseFragment;
import com.valmelia.housekeeping.tech.databinding.MainOrderFragmentBinding;
import com.valmelia.housekeeping.tech.ui.order.OrderCanceledFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderFinishFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderNewOrderFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderProcessFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderWorkCardFragment;

import java.util.ArrayList;
import java.util.List;

public class MainOrderFragment extends BaseFragment<MainOrderFragmentBinding> {
    BaseViewPagerFragmentAdapter mAppViewPagerFragmentAdapter;

    @Override
    protected void initView() {
        super.initView();
        // Only the top padding is set, to the notch size, so the content starts below the cutout
        // area; the other sides stay zero.
        binding.getRoot().setPadding(0,AppNotchHelper.getNotchSize(getActivity()),0,0);
        mAppViewPagerFragmentAdapter = new BaseViewPagerFragmentAdapter(getContext(), getChildFragmentManager(),getPagers());
        binding.viewpager.setAdapter(mAppViewPagerFragmentAdapter);
        // With five pages, a limit of 4 keeps every page alive from any position, e.g. from page 0
        // pages 1 to 4 are all retained, so switching tabs never rebuilds a list.
        binding.viewpager.setOffscreenPageLimit(4);
        binding.tabOrder.setViewPager(binding.viewpager);
        // Both callbacks are empty, so selecting or reselecting a tab does nothing beyond the
        // pager switch that setViewPager provides.
        binding.tabOrder.setOnTabSelectListener(new AppSlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }
    /**
     * List order sets tab order. Each entry takes a title, the fragment's simple class name, the
     * fragment class and null arguments.
     */
    protected List<BaseViewPagerFragmentAdapter.FragmentPageInfo> getPagers() {
        List<BaseViewPagerFragmentAdapter.FragmentPageInfo> pagers = new ArrayList<>();
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("工牌", OrderWorkCardFragment.class.getSimpleName(), OrderWorkCardFragment.class, null));
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("新订单", OrderNewOrderFragment.class.getSimpleName(), OrderNewOrderFragment.class, null));
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("进行中", OrderProcessFragment.class.getSimpleName(), OrderProcessFragment.class, null));
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("已完成", OrderFinishFragment.class.getSimpleName(), OrderFinishFragment.class, null));
        pagers.add(new BaseViewPagerFragmentAdapter.FragmentPageInfo("已取消", OrderCanceledFragment.class.getSimpleName(), OrderCanceledFragment.class, null));
        return pagers;
    }
}
