/*
 * Binds the views of the time-range picker dialog layout to typed fields. Both inflate overloads
 * create the layout and pass its root to bind, and a caller can also hand bind a root it inflated
 * itself. bind looks up eight views by id in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws, naming the first missing id, so every field of a
 * returned binding is non-null and set once.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

public final class TimerangePickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bSetTimeRange;

  @NonNull
  public final LinearLayout endTimeGroup;

  @NonNull
  public final TimePicker endTimePicker;

  @NonNull
  public final LinearLayout startTimeGroup;

  @NonNull
  public final TimePicker startTimePicker;

  @NonNull
  public final TabHost tabHost;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final TabWidget tabs;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private TimerangePickerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bSetTimeRange, @NonNull LinearLayout endTimeGroup,
      @NonNull TimePicker endTimePicker, @NonNull LinearLayout startTimeGroup,
      @NonNull TimePicker startTimePicker, @NonNull TabHost tabHost,
      @NonNull FrameLayout tabcontent, @NonNull TabWidget tabs) {
    this.rootView = rootView;
    this.bSetTimeRange = bSetTimeRange;
    this.endTimeGroup = endTimeGroup;
    this.endTimePicker = endTimePicker;
    this.startTimeGroup = startTimeGroup;
    this.startTimePicker = startTimePicker;
    this.tabHost = tabHost;
    this.tabcontent = tabcontent;
    this.tabs = tabs;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, so callers can use it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build the root's layout_
   * attributes against, and the root is returned detached.
   */
  @NonNull
  public static TimerangePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerangePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot stays false because inflating with true would return the parent, not the layout
    // root bind needs, so the addView below does the attaching.
    View root = inflater.inflate(R.layout.timerange_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerangePickerDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bSetTimeRange;
      Button bSetTimeRange = rootView.findViewById(id);
      if (bSetTimeRange == null) {
        break missingId;
      }

      id = R.id.endTimeGroup;
      LinearLayout endTimeGroup = rootView.findViewById(id);
      if (endTimeGroup == null) {
        break missingId;
      }

      id = R.id.endTimePicker;
      TimePicker endTimePicker = rootView.findViewById(id);
      if (endTimePicker == null) {
        break missingId;
      }

      id = R.id.startTimeGroup;
      LinearLayout startTimeGroup = rootView.findViewById(id);
      if (startTimeGroup == null) {
        break missingId;
      }

      id = R.id.startTimePicker;
      TimePicker startTimePicker = rootView.findViewById(id);
      if (startTimePicker == null) {
        break missingId;
      }

      id = R.id.tabHost;
      TabHost tabHost = rootView.findViewById(id);
      if (tabHost == null) {
        break missingId;
      }

      // tabcontent and tabs are looked up under platform ids, which are the ids TabHost expects
      // for its content frame and its tab strip.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout, so a root of another type passed to bind
      // throws ClassCastException here, after every lookup has succeeded.
      return new TimerangePickerDialogBinding((RelativeLayout) rootView, bSetTimeRange,
          endTimeGroup, endTimePicker, startTimeGroup, startTimePicker, tabHost, tabcontent, tabs);
    }
    // Reached only by a break, with id holding the first missing view in lookup order. For
    // example, if both endTimePicker and tabs are absent, the message names endTimePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
