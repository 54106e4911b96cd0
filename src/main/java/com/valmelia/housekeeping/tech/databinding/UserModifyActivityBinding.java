/*
 * Binds the views of the user_modify_activity layout to typed fields: a title bar wrapped in its
 * own binding, an introduction text field, five AppSettingView rows, a save button and a text
 * counter. inflate produces the layout and passes the root to bind. bind looks up every view in
 * order and constructs the binding only after all nine are found. On the first miss it throws a
 * NullPointerException naming that view's resource, so the private constructor never receives
 * null.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.AppSettingView;

public final class UserModifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final AppSettingView settingIdentityVerify;

  @NonNull
  public final AppSettingView settingModifyMobile;

  @NonNull
  public final AppSettingView settingQualify;

  @NonNull
  public final AppSettingView settingSkill;

  @NonNull
  public final AppSettingView settingWorkAvatar;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Reachable only from bind, whose checks ensure every argument is non-null.
   */
  private UserModifyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull EditText etIntroduce,
      @NonNull AppSettingView settingIdentityVerify,
      @NonNull AppSettingView settingModifyMobile, @NonNull AppSettingView settingQualify,
      @NonNull AppSettingView settingSkill, @NonNull AppSettingView settingWorkAvatar,
      @NonNull RoundTextView tvSave, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.bar = bar;
    this.etIntroduce = etIntroduce;
    this.settingIdentityVerify = settingIdentityVerify;
    this.settingModifyMobile = settingModifyMobile;
    this.settingQualify = settingQualify;
    this.settingSkill = settingSkill;
    this.settingWorkAvatar = settingWorkAvatar;
    this.tvSave = tvSave;
    this.tvTextCount = tvTextCount;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get the LinearLayout that bind cast
   * the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so nothing is attached and the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating with true
    // would return the parent rather than the layout root that bind expects. The addView below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.user_modify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifyActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The included title bar is taken as a plain View and handed to
      // AppBaseTitleWhiteLayoutBinding.bind, so the bar field holds that binding. This happens
      // before any of the other lookups.
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.et_introduce;
      EditText etIntroduce = rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      // The five AppSettingView rows are checked one by one. If setting_qualify and setting_skill
      // are both missing, the message names setting_qualify because it is looked up first.
      id = R.id.setting_identity_verify;
      AppSettingView settingIdentityVerify = rootView.findViewById(id);
      if (settingIdentityVerify == null) {
        break missingId;
      }

      id = R.id.setting_modify_mobile;
      AppSettingView settingModifyMobile = rootView.findViewById(id);
      if (settingModifyMobile == null) {
        break missingId;
      }

      id = R.id.setting_qualify;
      AppSettingView settingQualify = rootView.findViewById(id);
      if (settingQualify == null) {
        break missingId;
      }

      id = R.id.setting_skill;
      AppSettingView settingSkill = rootView.findViewById(id);
      if (settingSkill == null) {
        break missingId;
      }

      id = R.id.setting_work_avatar;
      AppSettingView settingWorkAvatar = rootView.findViewById(id);
      if (settingWorkAvatar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if bind was given a root that is not a
      // LinearLayout.
      return new UserModifyActivityBinding((LinearLayout) rootView, binding_bar, etIntroduce,
          settingIdentityVerify, settingModifyMobile, settingQualify, settingSkill, settingWorkAvatar,
          tvSave, tvTextCount);
    }
    // Resolves the id of the failed lookup to a name such as package:id/tv_save for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
