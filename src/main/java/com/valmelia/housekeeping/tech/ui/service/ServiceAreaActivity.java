/*
 * Screen listing the technician's service areas. initView sets up the list and two buttons, then
 * getData requests the shop addresses, parses the JSON into ServiceArea objects, shows them in the
 * list and rebuilds a row of city tags, each labelled with how many areas fall in that city. The
 * add-city button opens a PickAreaDialog, and the add-area button opens ServiceAddPointActivity.
 */
package com.valmelia.housekeeping.tech.ui.service;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.flyco.roundview.RoundTextView;
import com.libs.framework.utils.AppToastHelper;
import com.libs.framework.utils.UIHelper;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.ServiceArea;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.ServiceAreaActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.service.adapter.ServiceAreaAdapter;
import com.valmelia.housekeeping.tech.widget.pick.PickAreaDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 服务区域 页面
 *
 */
public class ServiceAreaActivity extends BaseActivity<ServiceAreaActivityBinding> {

    public static void show(Context context) {
        Intent intent = new Intent(context, ServiceAreaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.rvServiceArea.setLayoutManager(new LinearLayoutManager(this));

        // getData's success callback writes into mAdapter, so this assignment must come before the
        // getData call at the end of initView.
        mAdapter = new ServiceAreaAdapter();

        binding.rvServiceArea.setAdapter(mAdapter);

        binding.tvAddCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown as a fragment through the support fragment manager.
                new PickAreaDialog().show(getSupportFragmentManager(), this.getClass().getSimpleName());
            }
        });

        binding.tvAddServiceArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceAddPointActivity.show(mActivity);
            }
        });
        getData();
    }

    ServiceAreaAdapter mAdapter;
    /**
     * Holds the areas from the last successful response. The same list object is cleared, refilled
     * and handed to the adapter on each success.
     */
    private List<ServiceArea> serviceAreas = new ArrayList<>();
    /**
     * Maps each city name to its number of areas, rebuilt from serviceAreas on each success. A
     * null city becomes its own key, since HashMap allows a null key.
     */
    private HashMap<String, Integer> citys = new HashMap<>();


    private void getData() {
        StoreService.userShopAddress(new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errDesc) {
                super.onHandleError(errDesc);
                // On failure the error text is shown as a toast, and the list and tags keep their
                // previous contents.
                AppToastHelper.show(errDesc);
            }

            @Override
            protected void onHandleSuccess(String jsonData) {
                super.onHandleSuccess(jsonData);
                serviceAreas.clear();
                // The response string is parsed as a JSON array of ServiceArea objects.
                serviceAreas.addAll(JSON.parseArray(jsonData, ServiceArea.class));
                mAdapter.setNewData(serviceAreas);

                citys.clear();
                for (ServiceArea serviceArea : serviceAreas) {
                    // Counts areas per city: for areas in cities A, A and B, the map ends as A=2
                    // and B=1.
                    if (citys.containsKey(serviceArea.city)) {
                        citys.put(serviceArea.city, citys.get(serviceArea.city) + 1);
                    } else {
                        citys.put(serviceArea.city, 1);
                    }
                }
                // Existing tags are removed first, so repeated loads do not stack duplicate tags.
                binding.flAddedCity.removeAllViews();
                // HashMap iteration order is unspecified, so the tag order need not match the list
                // order.
                Iterator entries = citys.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    int val = (int) entry.getValue();
                    // Each tag reads city(count), for example "A(2)", and is appended to the flow
                    // layout.
                    binding.flAddedCity.addView(generateSelectTagView(key + "(" + val + ")", false, binding.flAddedCity));
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    protected View generateSelectTagView(String text, boolean checked, FlowLayout parent) {
        // Inflating with the parent but without attaching gives the view the FlowLayout's layout
        // params and leaves the caller to add it.
        View view = LayoutInflater.from(this).inflate(R.layout.user_skill_tag_simple_item_view, parent, false);
        RoundTextView tagView = view.findViewById(R.id.tv_tag);
        // Padding is 12dp left and right and 8dp top and bottom, converted to pixels.
        tagView.setPadding(UIHelper.dpToPx(12), UIHelper.dpToPx(8), UIHelper.dpToPx(12), UIHelper.dpToPx(8));
        tagView.setText(text);
        return view;
    }
}
