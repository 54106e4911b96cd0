package com.valmelia.housekeeping.tech.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.libs.framework.I.AppOnQuickClickListener;
import com.valmelia.housekeeping.tech.databinding.AppBaseListFragmentBinding;

/**
 * Fragment version of the list screen, built on a fixed layout with a recycler view, a refresh
 * layout and a status view. The subclass supplies the adapter and overrides getContentData. The
 * retry button calls getContentData directly, and getRefreshContent sets mIsRefresh before
 * loading. No refresh listener is set here, so getRefreshContent runs only if a subclass wires it
 * or calls it. In lazy mode the first load happens once, on the first resume.
 */
public abstract class BaseListFragment<T extends BaseQuickAdapter> extends BaseFragment<AppBaseListFragmentBinding> {
    //是否是刷新
    protected boolean mIsRefresh = false;
    //是否加载数据了
    protected boolean mIsDataGet = false;
    //RecycleView 布局管理器
    protected LinearLayoutManager mLayoutManager;
    //列表适配器
    protected T mBaseAdapter;

    /**
     * 获取适配器
     *
     * @return 适配器
     */
    protected abstract T getBaseAdapter();

    /**
     * 是否进行懒加载
     */
    protected boolean isLazyLoadMode() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container, because the fragment manager adds the returned
        // root itself.
        binding = AppBaseListFragmentBinding.inflate(getLayoutInflater(), container, false);
        // Captured when the view is created, so it may be null if the fragment is not attached to
        // an activity.
        mActivity = getActivity();
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        mLayoutManager = new LinearLayoutManager(getContext());
        // The adapter is created after binding exists and before it is attached to the recycler
        // view.
        mBaseAdapter = getBaseAdapter();
        binding.rvList.setLayoutManager(mLayoutManager);
        binding.rvList.setAdapter(mBaseAdapter);
        //重试
        binding.multipageView.setOnRetryClickListener(new AppOnQuickClickListener() {
            @Override
            public void onFastClick(View v) {
                getContentData();
            }
        });
        // Only overscroll drag is turned off, and the refresh layout's own load-more setting is
        // left as it is.
        binding.refreshLayout.setEnableOverScrollDrag(false);
    }

    @Override
    protected void initData() {
        super.initData();
        mIsRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoadMode()) {
            // The flag is set before loading, so later resumes do not fetch again.
            if (!mIsDataGet) {
                mIsDataGet = true;
                getContentData();
            }
        }
    }

    /**
     * 下拉刷新的时候呼叫该方法
     */
    protected void getRefreshContent() {
        // The flag stays true after the load until a subclass or initData clears it.
        mIsRefresh = true;
        getContentData();
    }

    /**
     * 加载数据方法，包括下拉刷新
     */
    protected void getContentData() {
    }
}
