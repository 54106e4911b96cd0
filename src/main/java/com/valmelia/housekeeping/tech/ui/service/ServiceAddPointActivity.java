/*
 * Screen for adding a service point. Tapping the location row opens the location screen, tapping
 * the range row opens a picker of distances, and confirm closes the screen.
 */
package com.valmelia.housekeeping.tech.ui.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.ServiceAddPointActivityBinding;
import com.valmelia.housekeeping.tech.widget.pick.PickDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加服务点 页面
 *
 */
public class ServiceAddPointActivity extends BaseActivity<ServiceAddPointActivityBinding> {

    public static void show(Context context) {
        // Starts the screen from any Context with no extras, so it needs no input from the caller.
        Intent intent = new Intent(context, ServiceAddPointActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceAddPointLocationActivity.show(mActivity);
            }
        });
        binding.llPickRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range list is rebuilt on every tap: twenty options from 0 up to 19, each a
                // number followed by a kilometre unit. For example, i = 5 gives "5公里".
                List<String> ranges = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    ranges.add(i + "公里");
                }
                // The dialog is titled with the service-range label and shown over this activity.
                PickDialog pickDialog = new PickDialog(mActivity, "服务范围", ranges);
                pickDialog.show();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only finishes the activity, which returns to the screen below it in the
                // back stack.
                finish();
            }
        });
    }
}
