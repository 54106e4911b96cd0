/*
 * Binds the comment_manage_activity layout: a LinearLayout root holding a title bar, a
 * ConstraintRadioGroup, a ViewPager, and five LinearLayout containers, each paired by name with
 * one of five TextViews. The title bar is exposed as an AppBaseTitleWhiteLayoutBinding built from
 * the bar view, so its children are reached through that nested binding. Both inflate overloads
 * end in bind, which checks all thirteen child ids in a fixed order and stops at the first one
 * absent before calling the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.libs.framework.view.ConstraintRadioGroup;
import com.valmelia.housekeeping.tech.R;

public final class CommentManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding wrapping the view with id bar; use bar.getRoot() for the view itself.
   */
  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final ConstraintRadioGroup radioGroup;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Private, so all fourteen arguments come from bind after each was found.
   */
  private CommentManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBad, @NonNull LinearLayout llGood, @NonNull LinearLayout llNormal,
      @NonNull LinearLayout llPic, @NonNull ConstraintRadioGroup radioGroup, @NonNull TextView tvAll,
      @NonNull TextView tvBad, @NonNull TextView tvGood, @NonNull TextView tvNormal,
      @NonNull TextView tvPic, @NonNull ViewPager vpContainer) {
    this.rootView = rootView;
    this.bar = bar;
    this.llAll = llAll;
    this.llBad = llBad;
    this.llGood = llGood;
    this.llNormal = llNormal;
    this.llPic = llPic;
    this.radioGroup = radioGroup;
    this.tvAll = tvAll;
    this.tvBad = tvBad;
    this.tvGood = tvGood;
    this.tvNormal = tvNormal;
    this.tvPic = tvPic;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added to the parent only when
    // attachToParent is true; that path throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.comment_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentManageActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The bar is resolved and bound first, so an exception from the nested bind leaves this
      // method before any of the twelve remaining ids are checked.
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = rootView.findViewById(id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.radio_group;
      ConstraintRadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup; a root of another class
      // passes all thirteen lookups and then fails with ClassCastException.
      return new CommentManageActivityBinding((LinearLayout) rootView, binding_bar, llAll, llBad,
          llGood, llNormal, llPic, radioGroup, tvAll, tvBad, tvGood, tvNormal, tvPic,
          vpContainer);
    }
    // Only the first missing id reaches this point; for example, if ll_bad and tv_pic are both
    // absent, the message names ll_bad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
