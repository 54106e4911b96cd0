/*
 * Builds the busy-time screen: a horizontal strip of seven date cells above a four-column grid of
 * fifty hour cells. Both lists are filled with empty strings as placeholders. Tapping the
 * right-hand title text asks the hour adapter to select every cell. The root view is padded at the
 * top by the notch height so content starts below the cutout.
 */
package com.valmelia.housekeeping.tech.ui.main;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.libs.framework.utils.AppNotchHelper;
import com.libs.framework.utils.UIHelper;
import com.libs.framework.view.GridSpacingDecoration;
import com.valmelia.housekeeping.tech.base.BaseFragment;
import com.valmelia.housekeeping.tech.databinding.MainBusyTimeFragmentBinding;
import com.valmelia.housekeeping.tech.ui.work.BusyTimeDateAdapter;
import com.valmelia.housekeeping.tech.ui.work.BusyTimeHourAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainBusyTimeFragment extends BaseFragment<MainBusyTimeFragmentBinding> {
    @Override
    protected void initView() {
        super.initView();

        // The top padding equals the notch height reported by AppNotchHelper; the other sides stay
        // at zero.
        binding.getRoot().setPadding(0, AppNotchHelper.getNotchSize(getActivity()), 0, 0);

        BusyTimeDateAdapter busyTimeDateAdapter = new BusyTimeDateAdapter();
        List<String> dateList = new ArrayList<>();
        // Seven entries give seven date cells.
        for (int i = 0; i < 7; i++) {
            dateList.add("");
        }
        binding.rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvDate.setAdapter(busyTimeDateAdapter);
        // The data is set after the adapter is attached, so the list fills in place.
        busyTimeDateAdapter.setNewData(dateList);


        BusyTimeHourAdapter busyTimeHourAdapter = new BusyTimeHourAdapter();
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            hourList.add("");
        }
        // With four columns, the fifty hour cells make twelve full rows and a last row of two,
        // because 50 = 12 × 4 + 2.
        binding.rvHour.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // 15 dp is converted to pixels for the gap between grid cells.
        binding.rvHour.addItemDecoration(new GridSpacingDecoration(UIHelper.dpToPx(15)));

        binding.rvHour.setAdapter(busyTimeHourAdapter);
        busyTimeHourAdapter.setNewData(hourList);

        binding.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click handler captures the local hour adapter, so it acts on the same
                // instance whose data was set above.
                busyTimeHourAdapter.setSelectAll();
            }
        });
    }
}
