/*
 * Lets the user pick a nearby place on an AMap map and returns it to the caller as a PoiItem under
 * EXTRA_POI with RESULT_OK. Once location permission is granted, each good location fix sets the
 * city label and centres the map. Each time the camera stops, the list is cleared and a paged
 * search for places within 1000 metres of the new centre starts, with further pages loaded as the
 * list scrolls. Picking a city in ChooseCityActivity geocodes its name and moves the camera, which
 * starts a fresh search. A tapped row or a place returned by SearchAddressActivity ends the
 * activity with that place.
 */
package com.valmelia.housekeeping.tech.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.libs.framework.utils.AppToastHelper;
import com.libs.permission.Permission;
import com.libs.permission.PermissionHelper;
import com.libs.permission.request.Action;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.databinding.ChooseAddressActivityBinding;
import com.valmelia.housekeeping.tech.ui.address.adapter.NearlyPoiAdapter;
import com.valmelia.housekeeping.tech.ui.address.presenter.ChooseAddressPresenter;
import com.valmelia.housekeeping.tech.utils.LocationUtils;
import com.valmelia.housekeeping.tech.utils.ToastUtils;
import com.valmelia.housekeeping.tech.widget.PermissionReminder;
import com.valmelia.housekeeping.tech.widget.RecyclerViewDecoration;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressActivityBinding, ChooseAddressPresenter> implements AMapLocationListener, LocationSource,
        PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener {

    private static final int REQUEST_CODE_CHOOSE_CITY = 0x16;
    private static final int REQUEST_CODE_PERMISSION = 11;
    private static final int REQUEST_CODE_SEARCH_ADDRESS = 0x21;
    public static final String EXTRA_POI = "extra_poi";

    /**
     * Centre of the last finished camera move; every page of a search uses it, so load-more stays
     * on the same area.
     */
    private double latitude;
    private double longitude;
    /**
     * Page of the current search, starting at 1; reset on each camera stop and raised by one on
     * each load-more.
     */
    private int page = 1;
    /**
     * A page that returns fewer items than this is taken as the last one.
     */
    private final int pageSize = 20;
    private NearlyPoiAdapter poiAdapter;
    private AMap aMap;
    /**
     * Listener the map hands over through activate and clears through deactivate; fixes passed to
     * it draw the my-location marker.
     */
    private OnLocationChangedListener mListener;

    @Override
    protected void initView() {
        // The MapView must receive onCreate with the saved bundle before getMap; the lifecycle
        // overrides below forward the other events to it.
        binding.mapView.onCreate(getSavedInstanceState());
        aMap = binding.mapView.getMap();
        // Later moves use changeLatLng, which changes only the centre, so this zoom level stays
        // unless the user changes it.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        // Makes this activity the map's location source, so activate receives the listener that
        // onLocationChanged later feeds.
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle location = new MyLocationStyle();
        location.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_current_location));
        location.radiusFillColor(android.R.color.transparent);
        location.strokeColor(android.R.color.transparent);
        aMap.setMyLocationStyle(location);
        // Camera-stop events are what start every nearby search.
        aMap.setOnCameraChangeListener(this);
        binding.nearlyPoiRv.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new NearlyPoiAdapter();
        poiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row returns that place at once.
                finishData(poiAdapter.getData().get(position));
            }
        });
        poiAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is searched around the same stored centre, and its results are
                // appended in onPoiSearched.
                page++;
                queryAddress();
            }
        });
        binding.nearlyPoiRv.setAdapter(poiAdapter);
        binding.nearlyPoiRv.addItemDecoration(new RecyclerViewDecoration.Builder(this)
                .mode(0)
                .color(ContextCompat.getColor(this, R.color.color_dddddd))
                .thickness(2)
                .firstLineVisible(true)
                .lastLineVisible(false)
                .create());
        // All three views share one handler that switches on the view id.
        binding.backIcon.setOnClickListener(new ViewOnClickListener());
        binding.cityView.setOnClickListener(new ViewOnClickListener());
        binding.searchView.setOnClickListener(new ViewOnClickListener());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chosen city is geocoded; the camera move that follows triggers a new nearby search
        // through onCameraChangeFinish.
        if (requestCode == REQUEST_CODE_CHOOSE_CITY && resultCode == Activity.RESULT_OK && data != null) {
            String chooseCity = data.getStringExtra(ChooseCityActivity.EXTRA_CHOOSED_CITY);
            //编码地址获取经纬度
            setCurrentLocationDetails(chooseCity);
        } else if (requestCode == REQUEST_CODE_SEARCH_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // A place picked on the search screen goes straight back to the caller without
            // touching the map.
            PoiItem poiItem = data.getParcelableExtra(EXTRA_POI);
            finishData(poiItem);
        }
    }

    @Override
    protected void loadData() {
        // Location starts only after the location permission group is granted; refusal shows an
        // error toast and closes the screen.
        PermissionHelper.with(this)
                .permission(Permission.GROUP.LOCATION)
                .reminder(new PermissionReminder())
                .onCallback(new Action() {
                    @Override
                    public void onSuccess() {
                        startLocation();
                    }

                    @Override
                    public void onCancel() {
                        AppToastHelper.error("获取权限失败");
                        finish();
                    }
                }).start();
    }

    private void startLocation() {
        // This activity is passed as the listener, so fixes arrive in onLocationChanged.
        LocationUtils.initLocation(this, this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix with an error code carries no position; the map and the city stay as they are.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            binding.city.setText(aMapLocation.getCity());
            // Centring on the fix ends in a camera stop, which runs the first nearby search.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result counts as zero items, which ends load-more.
        int size = 0;
        if (poiResult != null) {
            size = poiResult.getPois().size();
            poiAdapter.addData(poiResult.getPois());
        }
        // Example: a page of 20 items keeps load-more open for the next page, while 13 items or a
        // null result mark the list as having no more pages.
        if (size < pageSize) {
            poiAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            poiAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Single-place results are appended to the same list.
        poiAdapter.addData(poiItem);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // A new centre restarts at page 1 with an empty list, so pages from the old centre never
        // mix with the new ones.
        page = 1;
        this.latitude = cameraPosition.target.latitude;
        this.longitude = cameraPosition.target.longitude;
        poiAdapter.getData().clear();
        poiAdapter.notifyDataSetChanged();
        queryAddress();
    }

    private void queryAddress() {
        // Page and page size come from the fields, so the load-more and camera-stop paths share
        // this method.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageNum(page);
        query.setPageSize(pageSize);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The area is a 1000-metre circle around the stored centre.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
        poiSearch.setOnPoiSearchListener(this);
        // The search runs asynchronously, and its results come back in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 根据中文地址设定（编码）地图的中心点
     */
    private void setCurrentLocationDetails(final String address) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Only result code 1000 is handled; any other code leaves the map and label
                // unchanged and shows nothing.
                if (rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        // When the name matches several places, the first one is used.
                        GeocodeAddress geocodeAddress = result.getGeocodeAddressList()
                                .get(0);
                        double gdLatitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double gdLongitude = geocodeAddress.getLatLonPoint().getLongitude();
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(gdLatitude, gdLongitude)));
                        // The label shows the chosen name as passed in, not a name from the
                        // geocoder.
                        binding.city.setText(address);
                    } else {
                        ToastUtils.showToast(ChooseAddressActivity.this, "地址名出错");
                    }
                }
            }
        });
        // The name is trimmed, and no city is given to narrow the lookup.
        GeocodeQuery query = new GeocodeQuery(address.trim(), null);
        geocodeSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Callers read the chosen place from the result Intent under EXTRA_POI.
     */
    private void finishData(PoiItem poiItem) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_POI, poiItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private class ViewOnClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_icon:
                    finish();
                    break;
                case R.id.cityView:
                    startActivity(ChooseCityActivity.class, REQUEST_CODE_CHOOSE_CITY);
                    break;
                case R.id.searchView:
                    // Passes the current text of the city label to the search screen.
                    SearchAddressActivity.goIntent(ChooseAddressActivity.this, binding.city.getText().toString(), REQUEST_CODE_SEARCH_ADDRESS);
                    break;
            }
        }
    }
}
