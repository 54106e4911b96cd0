/*
 * Binds the views of the settings layout: the root LinearLayout, a title-bar binding, three
 * AppSettingView rows and a RoundTextView. inflate produces the view tree and passes its root to
 * bind, which walks the required IDs in a fixed order and constructs the holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.AppSettingView;

public final class UserSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  /**
   * The three rows share the AppSettingView type and are told apart only by ID, so bind's casts
   * cannot detect two IDs being swapped in the layout.
   */
  @NonNull
  public final AppSettingView settingAboutUs;

  @NonNull
  public final AppSettingView settingModifyFeedback;

  @NonNull
  public final AppSettingView settingModifyMobile;

  @NonNull
  public final RoundTextView tvLogout;

  /**
   * Private, so every instance passes through bind's lookups first and no field is null.
   */
  private UserSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull AppSettingView settingAboutUs,
      @NonNull AppSettingView settingModifyFeedback, @NonNull AppSettingView settingModifyMobile,
      @NonNull RoundTextView tvLogout) {
    this.rootView = rootView;
    this.bar = bar;
    this.settingAboutUs = settingAboutUs;
    this.settingModifyFeedback = settingModifyFeedback;
    this.settingModifyMobile = settingModifyMobile;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root; attaching is done
    // by the separate addView only when asked.
    View root = inflater.inflate(R.layout.user_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      // bar is found first, so a layout with no bar view fails here before any setting row is
      // checked.
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.setting_about_us;
      AppSettingView settingAboutUs = (AppSettingView) rootView.findViewById(id);
      if (settingAboutUs == null) {
        break missingId;
      }

      id = R.id.setting_modify_feedback;
      AppSettingView settingModifyFeedback = (AppSettingView) rootView.findViewById(id);
      if (settingModifyFeedback == null) {
        break missingId;
      }

      id = R.id.setting_modify_mobile;
      AppSettingView settingModifyMobile = (AppSettingView) rootView.findViewById(id);
      if (settingModifyMobile == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      RoundTextView tvLogout = (RoundTextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the three AppSettingView arguments
      // share a type, so swapping two would still compile.
      return new UserSettingActivityBinding((LinearLayout) rootView, binding_bar, settingAboutUs,
          settingModifyFeedback, settingModifyMobile, tvLogout);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
