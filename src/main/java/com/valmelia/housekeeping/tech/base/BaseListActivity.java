/*
 * List screen built on a fixed layout that holds a title bar, a recycler view, a refresh layout
 * and a multi-page status view. The subclass supplies the adapter and overrides getContentData to
 * load items. Pull-to-refresh sets mIsRefresh before it loads, while the retry button loads
 * without setting it. In lazy mode the first load runs once, from the first onResume.
 */
package com.valmelia.housekeeping.tech.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.libs.framework.I.AppOnQuickClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valmelia.housekeeping.tech.databinding.AppBaseListActivityBinding;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;

public abstract class BaseListActivity<U extends BaseQuickAdapter> extends BaseActivity<AppBaseListActivityBinding> {
    //是否是刷新
    protected boolean mIsRefresh = false;
    //是否加载数据了
    protected boolean mIsDataGet = false;
    //RecycleView 布局管理器
    protected LinearLayoutManager mLayoutManager;
    //列表适配器
    protected U mBaseAdapter;

    /**
     * 获取适配器
     *
     * @return 适配器
     */
    protected abstract U getBaseAdapter();

    /**
     * 是否进行懒加载
     */
    protected boolean isLazyLoadMode() {
        return false;
    }

    @Override
    protected void initBinding() {
        // The layout is the same for every subclass, so the binding is inflated directly and the
        // reflective type lookup is skipped.
        binding = AppBaseListActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding titleBinding) {
        // The argument is ignored and the layout's own bar is always used, so every list screen
        // gets a back button and its activity title.
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        mLayoutManager = new LinearLayoutManager(this);
        // The adapter is requested after the binding exists and before it is attached, so
        // getBaseAdapter must not return null.
        mBaseAdapter = getBaseAdapter();
        binding.rvList.setLayoutManager(mLayoutManager);
        binding.rvList.setAdapter(mBaseAdapter);
        binding.multipageView.setOnRetryClickListener(new AppOnQuickClickListener() {
            @Override
            public void onFastClick(View v) {
                getContentData();
            }
        });
        binding.refreshLayout.setEnableOverScrollDrag(false);
        // Load-more is turned off, so only pull-down refresh and retry trigger getContentData.
        binding.refreshLayout.setEnableLoadMore(false);
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getRefreshContent();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Only initData clears mIsRefresh here, so after a refresh the flag stays true until a
        // subclass resets it.
        mIsRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoadMode()) {
            // mIsDataGet is set before the load, so later resumes do not fetch again, even while
            // the first request is still running.
            if (!mIsDataGet) {
                mIsDataGet = true;
                getContentData();
            }
        }
    }

    /**
     * 刷新数据
     */
    protected void getRefreshContent() {
        // Setting the flag first lets getContentData tell a pull-down refresh from a first load or
        // a retry.
        mIsRefresh = true;
        getContentData();
    }

    /**
     * 加载数据，包括刷新
     */
    protected void getContentData() {
    }
}
