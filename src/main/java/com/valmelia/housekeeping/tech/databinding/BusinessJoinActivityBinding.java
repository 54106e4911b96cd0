/*
 * Binds the business-join screen: a LinearLayout root with a nested title bar, a RoundTextView
 * submit control and an EditText. bind resolves the bar first and binds its own children through
 * AppBaseTitleWhiteLayoutBinding. It then finds the submit view and the EditText, stopping at the
 * first missing id.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class BusinessJoinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final RoundTextView tvSubmit;

  /**
   * Typed as EditText, so the view carrying verify_view in the layout must be an EditText or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText verifyView;

  private BusinessJoinActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull RoundTextView tvSubmit,
      @NonNull EditText verifyView) {
    this.rootView = rootView;
    this.bar = bar;
    this.tvSubmit = tvSubmit;
    this.verifyView = verifyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the root itself for bind; the parent, if given, only shapes layout params
    // until the manual addView below.
    View root = inflater.inflate(R.layout.business_join_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessJoinActivityBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      // If the bar exists but lacks one of its children, the nested bind throws first and
      // tv_submit is never checked.
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.verify_view;
      EditText verifyView = rootView.findViewById(id);
      if (verifyView == null) {
        break missingId;
      }

      return new BusinessJoinActivityBinding((LinearLayout) rootView, binding_bar, tvSubmit,
          verifyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
