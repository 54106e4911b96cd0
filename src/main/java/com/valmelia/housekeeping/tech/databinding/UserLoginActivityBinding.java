/*
 * Binds the views of the login layout, which has a ConstraintLayout root, to typed fields. Both
 * inflate overloads end in bind, the one place views are resolved: it searches the root for ten
 * ids in order and passes them to the private constructor only if none is null. The first id not
 * found is turned into its resource name and thrown in a NullPointerException, so a partly filled
 * binding is never returned.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class UserLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final TextView tvProtocolAgree;

  /**
   * Only bind calls this, so each argument has passed a null check before it arrives.
   */
  private UserLoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etSmsCode, @NonNull ImageView imageView,
      @NonNull ImageView ivProtocolCheck, @NonNull RoundLinearLayout roundLinearLayout,
      @NonNull RoundLinearLayout roundLinearLayout2, @NonNull TextView textView,
      @NonNull TextView tvGetCode, @NonNull RoundTextView tvLogin,
      @NonNull TextView tvProtocolAgree) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.imageView = imageView;
    this.ivProtocolCheck = ivProtocolCheck;
    this.roundLinearLayout = roundLinearLayout;
    this.roundLinearLayout2 = roundLinearLayout2;
    this.textView = textView;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvProtocolAgree = tvProtocolAgree;
  }

  /**
   * Exposes the root as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached, and its root's layout_
   * attributes are not applied.
   */
  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.user_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the root itself and then its descendants depth-first, returning the first
   * match. If an id appears twice in the layout, the view found first is the one bound.
   */
  @NonNull
  public static UserLoginActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      // The lookups run in this fixed order, and that order decides which id is reported when
      // several are missing. With imageView and tv_login both absent, the error names imageView.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_protocol_check;
      ImageView ivProtocolCheck = rootView.findViewById(id);
      if (ivProtocolCheck == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout;
      RoundLinearLayout roundLinearLayout = rootView.findViewById(id);
      if (roundLinearLayout == null) {
        break missingId;
      }

      id = R.id.roundLinearLayout2;
      RoundLinearLayout roundLinearLayout2 = rootView.findViewById(id);
      if (roundLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol_agree;
      TextView tvProtocolAgree = rootView.findViewById(id);
      if (tvProtocolAgree == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all lookups have succeeded.
      return new UserLoginActivityBinding((ConstraintLayout) rootView, etMobile, etSmsCode,
          imageView, ivProtocolCheck, roundLinearLayout, roundLinearLayout2, textView, tvGetCode,
          tvLogin, tvProtocolAgree);
    }
    // Reached only through a break. id still holds the failing lookup, which is resolved to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
