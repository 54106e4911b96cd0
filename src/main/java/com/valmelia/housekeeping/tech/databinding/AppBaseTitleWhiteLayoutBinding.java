/*
 * Binds the white title bar layout: a RelativeLayout root carrying an ImageView, two text views
 * and a plain View. Other bindings here pass the view they find under R.id.bar straight to bind.
 * bind checks the bar's four children and fails on the first absent one, and the root itself is
 * also exposed as the bar field.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class AppBaseTitleWhiteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; it is cast from rootView rather than found by id.
   */
  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView ivActivityLeftBack;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final RoundTextView tvRightTitle;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View vTitleLine;

  private AppBaseTitleWhiteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bar, @NonNull ImageView ivActivityLeftBack,
      @NonNull TextView tvActivityTitle, @NonNull RoundTextView tvRightTitle,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivActivityLeftBack = ivActivityLeftBack;
    this.tvActivityTitle = tvActivityTitle;
    this.tvRightTitle = tvRightTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBaseTitleWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBaseTitleWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RelativeLayout root that bind casts; when
    // attachToParent is true the root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.app_base_title_white_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBaseTitleWhiteLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // No id check guards this cast; if the view passed in is not a RelativeLayout, this throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout bar = (RelativeLayout) rootView;

      id = R.id.iv_activity_left_back;
      ImageView ivActivityLeftBack = rootView.findViewById(id);
      if (ivActivityLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      RoundTextView tvRightTitle = rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = rootView.findViewById(id);
      if (vTitleLine == null) {
        break missingId;
      }

      return new AppBaseTitleWhiteLayoutBinding((RelativeLayout) rootView, bar, ivActivityLeftBack,
          tvActivityTitle, tvRightTitle, vTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
