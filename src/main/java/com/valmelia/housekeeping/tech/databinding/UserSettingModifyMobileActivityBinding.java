/*
 * Gathers the views of the mobile-number change layout into one object: the root LinearLayout, a
 * title-bar binding, two EditTexts, four text views and two RoundTextViews. inflate creates the
 * tree from the layout resource and passes its root to bind, which finds each child by ID in a
 * fixed order. Construction happens only after every lookup succeeds; the first absent ID makes
 * bind throw a NullPointerException carrying that ID's resource name.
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

public final class UserSettingModifyMobileActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  /**
   * Typed as TextView though named like the EditText fields; bind casts it to TextView, which the
   * view with this ID satisfies whether it is a plain TextView or an EditText.
   */
  @NonNull
  public final TextView etMobile;

  @NonNull
  public final EditText etNewMobile;

  @NonNull
  public final EditText etSmsCode;

  /**
   * textView, textView1 and textView2 are separate IDs; a layout defining only some of them fails
   * in bind at the first absent one.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvGetCode;

  /**
   * Private, so the only path to an instance is bind, after all nine views are found.
   */
  private UserSettingModifyMobileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull TextView etMobile,
      @NonNull EditText etNewMobile, @NonNull EditText etSmsCode, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull RoundTextView tvConfirm,
      @NonNull RoundTextView tvGetCode) {
    this.rootView = rootView;
    this.bar = bar;
    this.etMobile = etMobile;
    this.etNewMobile = etNewMobile;
    this.etSmsCode = etSmsCode;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingModifyMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingModifyMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.user_setting_modify_mobile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingModifyMobileActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so a break out of this labeled block leaves
    // id pointing at the lookup that failed.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.et_mobile;
      // This cast accepts any TextView, unlike the two EditText casts that follow.
      TextView etMobile = (TextView) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_new_mobile;
      EditText etNewMobile = (EditText) rootView.findViewById(id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = (EditText) rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = (RoundTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      RoundTextView tvGetCode = (RoundTextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // etNewMobile and etSmsCode share a type, as do tvConfirm and tvGetCode, so swapping either
      // pair here would still compile; argument order must match the constructor.
      return new UserSettingModifyMobileActivityBinding((LinearLayout) rootView, binding_bar,
          etMobile, etNewMobile, etSmsCode, textView, textView1, textView2, tvConfirm, tvGetCode);
    }
    // Example: if et_sms_code is missing, the bar and two earlier lookups pass, the third breaks,
    // and the message ends with the resource name of et_sms_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
