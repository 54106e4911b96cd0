/*
 * Binds a single-column picker dialog: a LinearLayout root with a confirm TextView, a title
 * TextView and one WheelView. bind looks up the three views in that order and throws a
 * NullPointerException naming the first missing id. As a result, a returned binding never holds a
 * null field.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.wheel.views.WheelView;

public final class AppPickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvData;

  private AppPickDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wvData) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvData = wvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and never attaches, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the call return the inflated root itself, which bind casts to LinearLayout;
    // parent still sizes the root's layout params when supplied.
    View root = inflater.inflate(R.layout.app_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPickDialogBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_data;
      WheelView wvData = rootView.findViewById(id);
      if (wvData == null) {
        break missingId;
      }

      return new AppPickDialogBinding((LinearLayout) rootView, tvConfirm, tvTitle, wvData);
    }
    // getResourceName turns the stored int id back into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
