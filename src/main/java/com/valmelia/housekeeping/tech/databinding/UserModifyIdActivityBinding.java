/*
 * Binds the views of the user_modify_id_activity layout to typed fields, including an included
 * title bar exposed through its own binding. The inflate overloads create the layout and pass its
 * root to bind. bind looks up twelve views by id in a fixed order and calls the private
 * constructor only once all of them are present. If any lookup returns null, bind stops there and
 * throws a NullPointerException carrying the missing view's resource name, so a partly bound
 * instance is never returned.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class UserModifyIdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout fl1;

  @NonNull
  public final ConstraintLayout fl2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Private, so construction goes through bind, whose checks ensure no field is null.
   */
  private UserModifyIdActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull EditText etId, @NonNull EditText etName,
      @NonNull ConstraintLayout fl1, @NonNull ConstraintLayout fl2, @NonNull ImageView imageView,
      @NonNull ImageView imageView1, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull RoundTextView tvSubmit) {
    this.rootView = rootView;
    this.bar = bar;
    this.etId = etId;
    this.etName = etName;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * are ignored.
   */
  @NonNull
  public static UserModifyIdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifyIdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root.
    // Attaching is done separately because inflating with true would return the parent.
    View root = inflater.inflate(R.layout.user_modify_id_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifyIdActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The title bar is found as a plain View and wrapped by AppBaseTitleWhiteLayoutBinding.bind,
      // and the field keeps that binding rather than the view.
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_1;
      ConstraintLayout fl1 = rootView.findViewById(id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      ConstraintLayout fl2 = rootView.findViewById(id);
      if (fl2 == null) {
        break missingId;
      }

      // imageView and imageView1 are separate ids, each checked on its own. Lookup order matters
      // only for reporting: with iv_back and textView1 both missing, the message names iv_back.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind receives a root of another
      // type, even though every lookup succeeded.
      return new UserModifyIdActivityBinding((LinearLayout) rootView, binding_bar, etId, etName,
          fl1, fl2, imageView, imageView1, ivBack, ivFront, textView, textView1, tvSubmit);
    }
    // Only a break reaches here. id holds the lookup that failed, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
