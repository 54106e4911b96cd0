/*
 * Holds typed references to the views of the main_mine_fragment layout, whose root is a
 * ScrollView, so callers can reach them without repeated lookups. The static inflate methods build
 * the view tree from that layout and hand it to bind. bind looks up each required child by id in a
 * fixed order and passes the results to the private constructor. If any lookup returns null, bind
 * stops at that id and throws a NullPointerException naming the resource, so a binding is only
 * created with every field filled. getRoot returns the top-level ScrollView for the caller to show
 * or attach.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.libs.framework.widget.DrawableStateTextView;
import com.libs.framework.widget.RoundConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.widget.AppSettingView;

public final class MainMineFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * view it is given to ScrollView, so a stored root is always that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already checked for null, so it can be read without null checks for the binding's lifetime.
   */
  @NonNull
  public final DrawableStateTextView authState;

  @NonNull
  public final DrawableStateTextView authState1;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RoundConstraintLayout llCompleteInfo;

  @NonNull
  public final RoundLinearLayout llModifyUserInfo;

  @NonNull
  public final AppSettingView settingCommentManage;

  @NonNull
  public final AppSettingView settingJoinBusiness;

  @NonNull
  public final AppSettingView settingServiceAreas;

  @NonNull
  public final AppSettingView settingServiceItems;

  @NonNull
  public final AppSettingView settingServiceTimes;

  @NonNull
  public final AppSettingView settingUserInfo;

  @NonNull
  public final AppSettingView settingUserQrcode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDan;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final DrawableStateTextView tvJoinBusiness;

  @NonNull
  public final DrawableStateTextView tvJoinBusiness1;

  @NonNull
  public final DrawableStateTextView tvServiceArea;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserOnline;

  @NonNull
  public final TextView tvUserState;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RoundFrameLayout viewDot1;

  @NonNull
  public final RoundFrameLayout viewDot2;

  @NonNull
  public final RoundFrameLayout viewDot3;

  @NonNull
  public final RoundFrameLayout viewUserOnline;

  /**
   * Private, so bind is the only way to build a binding; it only stores references. The parameter
   * order must match the argument order in bind's return statement, because many parameters share
   * a type (textView through textView8 are all TextView) and a swap would compile but wire the
   * wrong view to a field.
   */
  private MainMineFragmentBinding(@NonNull ScrollView rootView,
      @NonNull DrawableStateTextView authState, @NonNull DrawableStateTextView authState1,
      @NonNull RoundedImageView ivUserAvatar, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull RoundConstraintLayout llCompleteInfo,
      @NonNull RoundLinearLayout llModifyUserInfo, @NonNull AppSettingView settingCommentManage,
      @NonNull AppSettingView settingJoinBusiness, @NonNull AppSettingView settingServiceAreas,
      @NonNull AppSettingView settingServiceItems, @NonNull AppSettingView settingServiceTimes,
      @NonNull AppSettingView settingUserInfo, @NonNull AppSettingView settingUserQrcode,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvBack,
      @NonNull TextView tvDan, @NonNull TextView tvGood, @NonNull TextView tvGuanzhu,
      @NonNull DrawableStateTextView tvJoinBusiness,
      @NonNull DrawableStateTextView tvJoinBusiness1,
      @NonNull DrawableStateTextView tvServiceArea, @NonNull TextView tvUserName,
      @NonNull TextView tvUserOnline, @NonNull TextView tvUserState, @NonNull View view,
      @NonNull RoundFrameLayout viewDot1, @NonNull RoundFrameLayout viewDot2,
      @NonNull RoundFrameLayout viewDot3, @NonNull RoundFrameLayout viewUserOnline) {
    this.rootView = rootView;
    this.authState = authState;
    this.authState1 = authState1;
    this.ivUserAvatar = ivUserAvatar;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.llCompleteInfo = llCompleteInfo;
    this.llModifyUserInfo = llModifyUserInfo;
    this.settingCommentManage = settingCommentManage;
    this.settingJoinBusiness = settingJoinBusiness;
    this.settingServiceAreas = settingServiceAreas;
    this.settingServiceItems = settingServiceItems;
    this.settingServiceTimes = settingServiceTimes;
    this.settingUserInfo = settingUserInfo;
    this.settingUserQrcode = settingUserQrcode;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvBack = tvBack;
    this.tvDan = tvDan;
    this.tvGood = tvGood;
    this.tvGuanzhu = tvGuanzhu;
    this.tvJoinBusiness = tvJoinBusiness;
    this.tvJoinBusiness1 = tvJoinBusiness1;
    this.tvServiceArea = tvServiceArea;
    this.tvUserName = tvUserName;
    this.tvUserOnline = tvUserOnline;
    this.tvUserState = tvUserState;
    this.view = view;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewUserOnline = viewUserOnline;
  }

  /**
   * Meets the ViewBinding contract with a ScrollView return type, so callers need no cast to use
   * scroll-specific methods on the root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent to build
   * LayoutParams from; the caller must supply params when it adds the view somewhere.
   */
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams for the root
    // without adding it; adding is done below only when asked.
    View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // root already inside parent.
    return bind(root);
  }

  /**
   * Works on any inflated view whose tree holds the expected ids; findViewById searches rootView
   * and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. Lookups
    // run in the order shown, so when several views are absent only the first one met, starting
    // from auth_state, is reported.
    missingId: {
      id = R.id.auth_state;
      // findViewById is generic and the result is checked against the local's type, so a view with
      // this id but another class throws ClassCastException here rather than reaching the null
      // check.
      DrawableStateTextView authState = rootView.findViewById(id);
      if (authState == null) {
        break missingId;
      }

      id = R.id.auth_state1;
      DrawableStateTextView authState1 = rootView.findViewById(id);
      if (authState1 == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RoundedImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_complete_info;
      RoundConstraintLayout llCompleteInfo = rootView.findViewById(id);
      if (llCompleteInfo == null) {
        break missingId;
      }

      id = R.id.ll_modify_user_info;
      RoundLinearLayout llModifyUserInfo = rootView.findViewById(id);
      if (llModifyUserInfo == null) {
        break missingId;
      }

      id = R.id.setting_comment_manage;
      AppSettingView settingCommentManage = rootView.findViewById(id);
      if (settingCommentManage == null) {
        break missingId;
      }

      id = R.id.setting_join_business;
      AppSettingView settingJoinBusiness = rootView.findViewById(id);
      if (settingJoinBusiness == null) {
        break missingId;
      }

      id = R.id.setting_service_areas;
      AppSettingView settingServiceAreas = rootView.findViewById(id);
      if (settingServiceAreas == null) {
        break missingId;
      }

      id = R.id.setting_service_items;
      AppSettingView settingServiceItems = rootView.findViewById(id);
      if (settingServiceItems == null) {
        break missingId;
      }

      id = R.id.setting_service_times;
      AppSettingView settingServiceTimes = rootView.findViewById(id);
      if (settingServiceTimes == null) {
        break missingId;
      }

      id = R.id.setting_user_info;
      AppSettingView settingUserInfo = rootView.findViewById(id);
      if (settingUserInfo == null) {
        break missingId;
      }

      id = R.id.setting_user_qrcode;
      AppSettingView settingUserQrcode = rootView.findViewById(id);
      if (settingUserQrcode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_dan;
      TextView tvDan = rootView.findViewById(id);
      if (tvDan == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_join_business;
      DrawableStateTextView tvJoinBusiness = rootView.findViewById(id);
      if (tvJoinBusiness == null) {
        break missingId;
      }

      id = R.id.tv_join_business1;
      DrawableStateTextView tvJoinBusiness1 = rootView.findViewById(id);
      if (tvJoinBusiness1 == null) {
        break missingId;
      }

      id = R.id.tv_service_area;
      DrawableStateTextView tvServiceArea = rootView.findViewById(id);
      if (tvServiceArea == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_online;
      TextView tvUserOnline = rootView.findViewById(id);
      if (tvUserOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_state;
      TextView tvUserState = rootView.findViewById(id);
      if (tvUserState == null) {
        break missingId;
      }

      id = R.id.view;
      // Bound as plain View, so any view class carrying this id passes the check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_dot1;
      RoundFrameLayout viewDot1 = rootView.findViewById(id);
      if (viewDot1 == null) {
        break missingId;
      }

      id = R.id.view_dot2;
      RoundFrameLayout viewDot2 = rootView.findViewById(id);
      if (viewDot2 == null) {
        break missingId;
      }

      id = R.id.view_dot3;
      RoundFrameLayout viewDot3 = rootView.findViewById(id);
      if (viewDot3 == null) {
        break missingId;
      }

      id = R.id.view_user_online;
      RoundFrameLayout viewUserOnline = rootView.findViewById(id);
      if (viewUserOnline == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ScrollView.
      return new MainMineFragmentBinding((ScrollView) rootView, authState, authState1, ivUserAvatar,
          linearLayout, linearLayout2, linearLayout3, linearLayout4, llCompleteInfo,
          llModifyUserInfo, settingCommentManage, settingJoinBusiness, settingServiceAreas,
          settingServiceItems, settingServiceTimes, settingUserInfo, settingUserQrcode, textView,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8, tvBack,
          tvDan, tvGood, tvGuanzhu, tvJoinBusiness, tvJoinBusiness1, tvServiceArea, tvUserName,
          tvUserOnline, tvUserState, view, viewDot1, viewDot2, viewDot3, viewUserOnline);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a failure at
    // tv_user_name gives a message ending in id/tv_user_name after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; no binding object is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
