/*
 * Lets the user set a daily working time range and the weekdays they work, then saves both to the
 * server. On open, getData loads the current user info and setUserInfo paints the seven day
 * toggles and the time text. Tapping a day flips it through onStateChange, and the picker rewrites
 * the time text. saveData then reads back only the views, not userInfo: each day's tag ("1" on,
 * "0" off) and the start-end time text.
 */
package com.valmelia.housekeeping.tech.ui.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.flyco.roundview.RoundTextView;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.bean.event.UserInfoChangeEvent;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.ServiceTimeActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.widget.TimeRangePickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ServiceTimeActivity extends BaseActivity<ServiceTimeActivityBinding> {

    /**
     * Starts the screen from any context; no extras are needed because the screen fetches its own
     * data.
     */
    public static void show(Context ctx) {
        ctx.startActivity(new Intent(ctx, ServiceTimeActivity.class));
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bind) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        binding.tvSetting.setOnClickListener(v -> {
            // The chosen range is zero-padded, so 8:05 to 18:30 becomes "08:05-18:30", the
            // start-end form that saveData splits on "-".
            TimeRangePickerDialog timeRangePickerDialog = TimeRangePickerDialog.newInstance(new TimeRangePickerDialog.OnTimeRangeSelectedListener() {
                @Override
                public void onTimeRangeSelected(int startHour, int startMinute, int endHour, int endMinute) {
                    binding.tvTime.setText(String.format("%02d", startHour) + ":" + String.format("%02d", startMinute) + "-" + String.format("%02d", endHour) + ":" + String.format("%02d", endMinute));
                }
            }, true);
            // The picker always opens preset to 9:00-21:00, not to the range currently shown.
            timeRangePickerDialog.setTime("9:00-21:00");
            timeRangePickerDialog.show(getSupportFragmentManager(), TimeRangePickerDialog.class.getSimpleName());
        });
        // All seven day views share onStateChange, which casts the tapped view to RoundTextView
        // and reads its tag, so each day view needs a tag.
        binding.tvWeek1.setOnClickListener(v -> {
            onStateChange(v);
        });
        binding.tvWeek2.setOnClickListener(v -> {
            onStateChange(v);
        });
        binding.tvWeek3.setOnClickListener(v -> {
            onStateChange(v);
        });
        binding.tvWeek4.setOnClickListener(v -> {
            onStateChange(v);
        });
        binding.tvWeek5.setOnClickListener(v -> {
            onStateChange(v);
        });
        binding.tvWeek6.setOnClickListener(v -> {
            onStateChange(v);
        });
        binding.tvWeek7.setOnClickListener(v -> {
            onStateChange(v);
        });
        // Loads the saved settings; when the reply arrives, setUserInfo overwrites the day toggles
        // and the time text.
        getData();
    }

    private void saveData() {
        // The text must hold start and end separated by "-": "09:00-21:00" gives ["09:00",
        // "21:00"]. Empty text gives one empty element and "-" alone gives none, so both reach the
        // toast below; anything after a second "-" is ignored.
        String[] split = binding.tvTime.getText().toString().split("-");
        if (split.length < 2) {
            AppToastHelper.show("请选择正确的时间格式");
            return;
        }
        // Collects, in order 1 to 7, the numbers of the days whose tag is "1", so days 1 and 3 are
        // sent as "1,3"; with no day selected an empty string is sent.
        List<String> weeks = new ArrayList<>();
        if ("1".equals(binding.tvWeek1.getTag().toString())) {
            weeks.add("1");
        }
        if ("1".equals(binding.tvWeek2.getTag().toString())) {
            weeks.add("2");
        }
        if ("1".equals(binding.tvWeek3.getTag().toString())) {
            weeks.add("3");
        }
        if ("1".equals(binding.tvWeek4.getTag().toString())) {
            weeks.add("4");
        }
        if ("1".equals(binding.tvWeek5.getTag().toString())) {
            weeks.add("5");
        }
        if ("1".equals(binding.tvWeek6.getTag().toString())) {
            weeks.add("6");
        }
        if ("1".equals(binding.tvWeek7.getTag().toString())) {
            weeks.add("7");
        }

        StoreService.setTimeAndWeeks(split[0], split[1], TextUtils.join(",", weeks), new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                AppToastHelper.show("设置成功");
                // The change event is posted before finish; on error the screen stays open and
                // shows the message instead.
                EventBus.getDefault().post(new UserInfoChangeEvent());
                finish();
            }
        });
    }

    /**
     * Flips one day toggle. Any tag other than "1" counts as off and is switched on. The tag, text
     * colour and background change together, so the tag that saveData reads always matches what is
     * shown.
     */
    private void onStateChange(View view) {
        if (!"1".equals(view.getTag().toString())) {
            view.setTag("1");
            ((RoundTextView) view).setTextColor(Color.WHITE);
            view.setBackgroundResource(R.color.app_primary_color);
        } else {
            view.setTag("0");
            ((RoundTextView) view).setTextColor(getResources().getColor(R.color.app_primary_color));
            view.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Fetches the worker's user info as a JSON string and parses it into userInfo before painting.
     * On error only a toast is shown, and the views keep whatever they already display.
     */
    private void getData() {
        StoreService.workUserInfo(new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                userInfo = JSON.parseObject(data, UserInfo.class);
                setUserInfo();
            }
        });
    }


    /**
     * Holds the last loaded user info; only setUserInfo reads it, and saving does not use it.
     */
    private UserInfo userInfo;

    private void setUserInfo() {
        // Parsing can yield null, in which case the views are left untouched.
        if (userInfo == null) {
            return;
        }
        setWeek(userInfo.weeks, "1", binding.tvWeek1);
        setWeek(userInfo.weeks, "2", binding.tvWeek2);
        setWeek(userInfo.weeks, "3", binding.tvWeek3);
        setWeek(userInfo.weeks, "4", binding.tvWeek4);
        setWeek(userInfo.weeks, "5", binding.tvWeek5);
        setWeek(userInfo.weeks, "6", binding.tvWeek6);
        setWeek(userInfo.weeks, "7", binding.tvWeek7);
        // Rebuilt as start-end so saveData can split it again on "-"; a missing time shows empty.
        binding.tvTime.setText(Objects.toString(userInfo.startDate, "") + "-" + Objects.toString(userInfo.endDate, ""));
    }

    /**
     * Matches by substring, so weeks "1,3,5" selects days 1, 3 and 5; no weeks selects none. Sets
     * the same tag and colours as onStateChange.
     */
    private void setWeek(String weeks, String week, RoundTextView view) {
        if (weeks != null && weeks.contains(week)) {
            view.setTag("1");
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.color.app_primary_color);
        } else {
            view.setTag("0");
            view.setTextColor(getResources().getColor(R.color.app_primary_color));
            view.setBackgroundColor(Color.WHITE);
        }
    }
}
