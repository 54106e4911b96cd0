/*
 * Binds the views of the user feedback layout, including an included title bar, to typed fields.
 * inflate creates the layout and forwards its root to bind. bind finds ten views by id in a fixed
 * order, wraps the title bar in its own binding, and constructs the instance only when every
 * lookup succeeded. A missing view ends the lookups at once and raises a NullPointerException that
 * names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class UserFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final ConstraintLayout enterLine;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RoundTextView tvSubmit;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final RoundTextView tvType1;

  @NonNull
  public final RoundTextView tvType2;

  @NonNull
  public final RoundTextView tvType3;

  /**
   * Private, so instances come only from bind, after each view passed here has been found.
   */
  private UserFeedbackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull ConstraintLayout enterLine,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull TextView textView,
      @NonNull RoundTextView tvSubmit, @NonNull TextView tvTextCount,
      @NonNull RoundTextView tvType1, @NonNull RoundTextView tvType2,
      @NonNull RoundTextView tvType3) {
    this.rootView = rootView;
    this.bar = bar;
    this.enterLine = enterLine;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.textView = textView;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  /**
   * Returns the root typed as LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_ attributes, so a caller that
   * needs layout params must set them itself.
   */
  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root. With true, inflate
    // would return the parent instead, and the addView below attaches by hand when asked.
    View root = inflater.inflate(R.layout.user_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // bar is fetched as a plain View because its field holds an AppBaseTitleWhiteLayoutBinding
      // built from it rather than the view itself. That wrapping happens before the remaining
      // lookups run.
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.enterLine;
      ConstraintLayout enterLine = rootView.findViewById(id);
      if (enterLine == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RoundTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      RoundTextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      RoundTextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      RoundTextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing bind a root of another view type throws
      // ClassCastException instead of the missing-view error.
      return new UserFeedbackActivityBinding((LinearLayout) rootView, binding_bar, enterLine,
          etContent, etPhone, textView, tvSubmit, tvTextCount, tvType1, tvType2, tvType3);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_type_2 yields a message
    // ending in :id/tv_type_2. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
