/*
 * The city from the intent fixes the search area. The keyword field's search action resets to page
 * 1 and runs a query, and the list's load-more asks for the next page. Each query is an
 * asynchronous PoiSearch whose results come back to onPoiSearched. That method appends them and
 * tells the load-more module whether more pages may exist. Tapping a row sets RESULT_OK with that
 * item and finishes the screen.
 */
package com.valmelia.housekeeping.tech.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.valmelia.housekeeping.tech.databinding.SearchAddressActivityBinding;
import com.valmelia.housekeeping.tech.ui.address.adapter.NearlyPoiAdapter;

import java.util.ArrayList;

/**
 * Searches places by keyword within the city the caller passes, 20 a page, and returns the tapped
 * one under ChooseAddressActivity.EXTRA_POI.
 */
public class SearchAddressActivity extends BaseActivity<SearchAddressActivityBinding, Void> implements PoiSearch.OnPoiSearchListener {

    private static final String EXTRA_CITY = "extra_city";
    /**
     * Also the threshold that onPoiSearched uses to detect the last page.
     */
    private final int pageSize = 20;
    private int page = 1;
    private String city;
    private NearlyPoiAdapter poiAdapter;

    public static void goIntent(Activity activity, String city, int requestCode) {
        Intent intent = new Intent(activity, SearchAddressActivity.class);
        intent.putExtra(EXTRA_CITY, city);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected boolean getIntentData() {
        // city is null when the caller passed no extra. This method always returns true.
        city = getIntent().getStringExtra(EXTRA_CITY);
        return true;
    }

    @Override
    protected void initView() {
        binding.city.setText(city);
        binding.backIcon.setOnClickListener(v -> finish());
        binding.keyword.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new keyword starts again from page 1 with an empty list.
                page = 1;
                poiAdapter.setNewData(new ArrayList<>());
                queryAddress();
            }
            // Returning true consumes every editor action, including the ones that are not search.
            return true;
        });
        binding.searchAddressResultRv.setLayoutManager(new LinearLayoutManager(this));
        // Created after the editor listener is set. That works because the lambda reads poiAdapter
        // only when the search key is pressed.
        poiAdapter = new NearlyPoiAdapter();
        poiAdapter.setOnItemClickListener((adapter, view, position) -> finishData(poiAdapter.getData().get(position)));
        poiAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is raised before the query, so it names the page being requested.
            page++;
            queryAddress();
        });
        binding.searchAddressResultRv.setAdapter(poiAdapter);
    }

    private void queryAddress() {
        // The query is built from the keyword, an empty category and the city; page and page size
        // then pick the slice of results.
        PoiSearch.Query query = new PoiSearch.Query(binding.keyword.getText().toString(), "", city);
        query.setPageNum(page);
        query.setPageSize(pageSize);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A null result counts as size 0, which ends loading below.
        int size = 0;
        if (poiResult != null) {
            size = poiResult.getPois().size();
            poiAdapter.addData(poiResult.getPois());
        }
        // A page shorter than pageSize is the last one.
        if (size < pageSize) {
            // For example, 20 results keep load-more on and 7 end it. With false, the end-of-list
            // footer stays shown instead of being hidden.
            poiAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            poiAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Single-item results are appended too, although this screen starts only keyword searches.
        poiAdapter.addData(poiItem);
    }

    private void finishData(PoiItem poiItem) {
        Intent intent = new Intent();
        // PoiItem is Parcelable, so it can travel in the result intent.
        intent.putExtra(ChooseAddressActivity.EXTRA_POI, poiItem);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
