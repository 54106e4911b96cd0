/*
 * Dialog fragment with two tabs, each holding a time picker, that returns a start and an end time.
 * newInstance stores the listener and the 12/24-hour choice, and setTime may fill the four hour
 * and minute fields. onCreateView copies those fields into the pickers when the view is built, so
 * setTime only shows if it runs before that. On confirm, the values come from the pickers rather
 * than the fields, go to the listener if one is set, and then the dialog dismisses.
 */
package com.valmelia.housekeeping.tech.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseDialogFragment;
import com.valmelia.housekeeping.tech.databinding.TimerangePickerDialogBinding;

/**
 * Picks a start and an end time on two tabs. The confirm button reports both to the listener and
 * closes the dialog.
 */
public class TimeRangePickerDialog extends BaseDialogFragment {

    private OnTimeRangeSelectedListener mListener;
    private boolean mIs24HourView;
    /**
     * These stay 0 unless setTime runs, so both pickers then open at 0:00.
     */
    private int mStartHour;
    private int mStartMinute;
    private int mEndHour;
    private int mEndMinute;

    public static TimeRangePickerDialog newInstance(OnTimeRangeSelectedListener listener, boolean is24HourView) {
        TimeRangePickerDialog dialog = new TimeRangePickerDialog();
        dialog.mListener = listener;
        dialog.mIs24HourView = is24HourView;
        return dialog;
    }

    /**
     * Presets both pickers from text of the form "H:mm-H:mm", e.g. "9:00-21:00". Call before show.
     */
    public void setTime(String range) {
        // Example: "9:00-21:00" splits into "9:00" and "21:00", then on ':' into 9, 0 and 21, 0.
        // Text without '-' or ':' throws ArrayIndexOutOfBoundsException, and a non-number throws
        // NumberFormatException.
        String[] times = range.split("-");
        // trim lets spaces sit around the dash, as in "9:00 - 21:00".
        String[] start = times[0].trim().split(":");
        String[] end = times[1].trim().split(":");
        mStartHour = Integer.parseInt(start[0]);
        mStartMinute = Integer.parseInt(start[1]);
        mEndHour = Integer.parseInt(end[0]);
        mEndMinute = Integer.parseInt(end[1]);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TimerangePickerDialogBinding binding = TimerangePickerDialogBinding.inflate(inflater, container, false);
        // A TabHost not hosted by a TabActivity needs setup before addTab can be called.
        binding.tabHost.setup();
        // Each tab shows one group from the inflated layout, identified by the tags "start" and
        // "end".
        binding.tabHost.addTab(binding.tabHost.newTabSpec("start").setIndicator("开始时间").setContent(R.id.startTimeGroup));
        binding.tabHost.addTab(binding.tabHost.newTabSpec("end").setIndicator("结束时间").setContent(R.id.endTimeGroup));
        binding.startTimePicker.setIs24HourView(mIs24HourView);
        binding.endTimePicker.setIs24HourView(mIs24HourView);
        binding.startTimePicker.setCurrentHour(mStartHour);
        binding.startTimePicker.setCurrentMinute(mStartMinute);
        binding.endTimePicker.setCurrentHour(mEndHour);
        binding.endTimePicker.setCurrentMinute(mEndMinute);
        // The pickers are read at click time, so any changes the user made after the preset are
        // what get reported.
        binding.bSetTimeRange.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTimeRangeSelected(binding.startTimePicker.getCurrentHour(), binding.startTimePicker.getCurrentMinute(),
                        binding.endTimePicker.getCurrentHour(), binding.endTimePicker.getCurrentMinute());
            }
            dismiss();
        });
        return binding.getRoot();
    }

    public interface OnTimeRangeSelectedListener {
        void onTimeRangeSelected(int startHour, int startMinute, int endHour, int endMinute);
    }
}
