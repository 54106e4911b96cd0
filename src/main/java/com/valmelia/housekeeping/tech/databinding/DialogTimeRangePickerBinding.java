/*
 * Binds the dialog_time_range_picker layout: a LinearLayout root with cancel and submit TextViews
 * and two TimePickers for the start and end of a range. inflate or bind yields an instance only
 * after all four children have been found by id. The class stores only view references; it keeps
 * no time values and does not compare the two pickers.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

public final class DialogTimeRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TimePicker timePickerEnd;

  @NonNull
  public final TimePicker timePickerStart;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private DialogTimeRangePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView submitBtn, @NonNull TimePicker timePickerEnd,
      @NonNull TimePicker timePickerStart) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.submitBtn = submitBtn;
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent lends only its layout parameters; attaching happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeRangePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // timePickerEnd is looked up before timePickerStart, so if both are missing the message
      // names timePickerEnd.
      id = R.id.timePickerEnd;
      TimePicker timePickerEnd = rootView.findViewById(id);
      if (timePickerEnd == null) {
        break missingId;
      }

      id = R.id.timePickerStart;
      TimePicker timePickerStart = rootView.findViewById(id);
      if (timePickerStart == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all four lookups, so a root of another class fails with
      // ClassCastException.
      return new DialogTimeRangePickerBinding((LinearLayout) rootView, cancelBtn, submitBtn,
          timePickerEnd, timePickerStart);
    }
    // The resource name is appended to a fixed prefix, giving a message of the form Missing
    // required view with ID: package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
