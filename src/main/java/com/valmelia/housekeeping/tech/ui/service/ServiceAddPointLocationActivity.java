/*
 * Screen for choosing a service point location. It sets up a vertical list backed by
 * ServiceLocationAdapter and fills it with five entries when the view is built.
 */
package com.valmelia.housekeeping.tech.ui.service;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.ServiceAddPointLocationActivityBinding;
import com.valmelia.housekeeping.tech.ui.service.adapter.ServiceLocationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加服务点定位 页面
 *
 */
public class ServiceAddPointLocationActivity extends BaseActivity<ServiceAddPointLocationActivityBinding> {

    public static void show(Context context) {
        Intent intent = new Intent(context, ServiceAddPointLocationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        ServiceLocationAdapter adapter = new ServiceLocationAdapter();
        // The RecyclerView cannot lay out rows without a layout manager; LinearLayoutManager
        // stacks them vertically.
        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocation.setAdapter(adapter);

        // The list holds the strings "0" through "4", built from the loop index, and setNewData
        // replaces the adapter's data with it in one call.
        List<String> locations = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            locations.add(String.valueOf(i));
        }
        adapter.setNewData(locations);
    }
}
