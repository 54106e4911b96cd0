/*
 * Builds a typed holder for the views of the qualification-editing layout. inflate turns the
 * layout resource into a view tree and passes its root to bind, which looks up each required child
 * by ID and hands them all to the private constructor. The holder keeps the root LinearLayout, a
 * nested title-bar binding, three image views, three RCRelativeLayouts and three text views, each
 * assigned once and never changed. A missing child makes bind throw a NullPointerException naming
 * the first absent ID, so no holder exists with a null field.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.rclayout.RCRelativeLayout;
import com.valmelia.housekeeping.tech.R;

public final class UserModifyQualifyActivityBinding implements ViewBinding {
  /**
   * Private so callers reach the layout root only through getRoot, which returns it already typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is held as its own binding object rather than a raw view; bind builds it from
   * the view whose ID is bar.
   */
  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final ImageView ivHealthQualify;

  @NonNull
  public final ImageView ivOtherQualify;

  @NonNull
  public final ImageView ivWorkQualify;

  @NonNull
  public final RCRelativeLayout rl1;

  @NonNull
  public final RCRelativeLayout rl2;

  @NonNull
  public final RCRelativeLayout rl3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * keeps the NonNull annotations on the fields true.
   */
  private UserModifyQualifyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull ImageView ivHealthQualify,
      @NonNull ImageView ivOtherQualify, @NonNull ImageView ivWorkQualify,
      @NonNull RCRelativeLayout rl1, @NonNull RCRelativeLayout rl2, @NonNull RCRelativeLayout rl3,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivHealthQualify = ivHealthQualify;
    this.ivOtherQualify = ivOtherQualify;
    this.ivWorkQualify = ivWorkQualify;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifyQualifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static UserModifyQualifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the inflated root itself; passing true would return parent instead,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.user_modify_qualify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifyQualifyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this labeled block
    // leaves id naming the first required view that findViewById did not find, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.iv_health_qualify;
      ImageView ivHealthQualify = (ImageView) rootView.findViewById(id);
      if (ivHealthQualify == null) {
        break missingId;
      }

      id = R.id.iv_other_qualify;
      ImageView ivOtherQualify = (ImageView) rootView.findViewById(id);
      if (ivOtherQualify == null) {
        break missingId;
      }

      id = R.id.iv_work_qualify;
      ImageView ivWorkQualify = (ImageView) rootView.findViewById(id);
      if (ivWorkQualify == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RCRelativeLayout rl1 = (RCRelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RCRelativeLayout rl2 = (RCRelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RCRelativeLayout rl3 = (RCRelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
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

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws
      // ClassCastException here, even though every child was found.
      return new UserModifyQualifyActivityBinding((LinearLayout) rootView, binding_bar,
          ivHealthQualify, ivOtherQualify, ivWorkQualify, rl1, rl2, rl3, textView1, textView2,
          textView3);
    }
    // Example: if iv_work_qualify is absent, the first four lookups pass, id still holds
    // R.id.iv_work_qualify at the break, and getResourceName returns its full package:type/entry
    // name, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
