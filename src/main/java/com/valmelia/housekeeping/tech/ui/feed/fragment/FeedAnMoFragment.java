/*
 * Lists feed posts near the device. initView starts a single high-accuracy AMap fix, and only a
 * successful fix stores the position and loads page 1. After that, refresh, load-more and posted
 * CommunicationEvent messages go through freshData, which sends the constant "-1", the stored
 * latitude and longitude and the current page to StoreService.communicationPage. Replies for the
 * page still current are parsed into CommunicationInfo rows that build up in one list shown by the
 * adapter, and a tapped row opens its detail screen by id.
 */
package com.valmelia.housekeeping.tech.ui.feed.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.libs.framework.utils.AppToastHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valmelia.housekeeping.tech.bean.CommunicationInfo;
import com.valmelia.housekeeping.tech.bean.event.CommunicationEvent;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.feed.activity.FeedDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FeedAnMoFragment extends FeedBaseListFragment {

    /**
     * All rows loaded so far, in page order; page 1 replaces it, later pages append, and item
     * clicks index it by adapter position.
     */
    private List<CommunicationInfo> communicationInfoList = new ArrayList<>();
    /**
     * Page to request next, starting at 1; refresh and events reset it, load-more adds one, and a
     * failed later page takes it back.
     */
    private int page = 1;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private void initLocation() {

        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只是为了获取当前位置，单次定位
        mLocationOption.setOnceLocation(true);
        //设置连续定位间隔的时间，单位毫秒
        mLocationOption.setInterval(1000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);

        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }

    }


    private AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.i("TAG",":" + aMapLocation.getCity());
            // A failed fix carries no position: its reason is shown and nothing is asked for.
            if (aMapLocation.getErrorCode() != 0) {
                AppToastHelper.show(aMapLocation.getErrorInfo());
                return;
            }
            // Until this is set freshData returns at once, so the list stays empty through a
            // failed or pending fix; later loads reuse this same position.
            FeedAnMoFragment.this.aMapLocation = aMapLocation;
            getData(null);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so posted CommunicationEvent messages reload
        // the list only during the fragment's life.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        initLocation();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                freshData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                freshData();
            }
        });
        mBaseAdapter.setCity(true);
        mBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FeedDetailActivity.show(mActivity,communicationInfoList.get(position).id);
            }
        });
    }


    /**
     * Called by EventBus for each posted CommunicationEvent and directly with null by the location
     * listener; the event is never read, and both paths reload from page 1.
     */
    @Subscribe
    public void getData(CommunicationEvent event) {
        page = 1;
        freshData();
    }


    public AMapLocation aMapLocation;

    private void freshData() {
        // 定位结果尚未返回时无法请求
        if (aMapLocation == null) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
            return;
        }
        // The page this request asks for; page may have moved on when the reply comes.
        final int asked = page;
        StoreService.communicationPage("-1", aMapLocation.getLatitude(), aMapLocation.getLongitude(), page, new MyObserver<String>(getActivity(), true) {
            @Override protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
                // A failed later page is asked for again by the next load-more.
                if (asked > 1 && asked == page) {
                    // Example: load-more asks for page 3 and fails, so asked and page are both 3
                    // and page drops to 2; had a refresh reset page to 1 first, they differ and
                    // page stays 1.
                    page--;
                }
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }


            @Override protected void onHandleSuccess(String content) {
                super.onHandleSuccess(content);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Only the reply for the page last asked for is shown; a late reply to an earlier
                // request is dropped.
                if (asked != page) {
                    // Example: load-more asks for page 3, then a refresh sets page to 1; the
                    // page-3 reply finds asked 3 against page 1 and leaves the list to the refresh
                    // reply.
                    return;
                }
                // Page 1 replaces earlier rows, so a refresh shows only the new result; higher
                // pages append.
                if (page == 1) {
                    communicationInfoList.clear();
                }
                communicationInfoList.addAll(JSON.parseArray(content, CommunicationInfo.class));
                // The whole accumulated list is handed over, so adapter positions match
                // communicationInfoList for item clicks.
                mBaseAdapter.setNewData(communicationInfoList);
            }
        });
    }

}
