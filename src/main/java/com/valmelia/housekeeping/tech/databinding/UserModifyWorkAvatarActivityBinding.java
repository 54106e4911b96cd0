/*
 * Holds typed references to the views of the work-avatar layout: the root LinearLayout, a
 * title-bar binding, a text view, an image view, the llEmpty and rlImg layouts and two
 * RoundTextViews. inflate parses the layout and passes its root to bind, which resolves each ID in
 * a fixed sequence and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first missing view.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class UserModifyWorkAvatarActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by passing the bar view to the title layout's own bind, so views inside the bar are
   * reached through this field rather than through lookups on this root.
   */
  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final TextView currView;

  @NonNull
  public final ImageView img;

  /**
   * llEmpty and rlImg are cast to specific layout classes in bind, so putting either ID on a
   * different ViewGroup class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final RoundTextView tvUpload;

  private UserModifyWorkAvatarActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull TextView currView,
      @NonNull ImageView img, @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlImg,
      @NonNull RoundTextView tvChange, @NonNull RoundTextView tvUpload) {
    this.rootView = rootView;
    this.bar = bar;
    this.currView = currView;
    this.img = img;
    this.llEmpty = llEmpty;
    this.rlImg = rlImg;
    this.tvChange = tvChange;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifyWorkAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for placing getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifyWorkAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root, which bind needs;
    // attaching, when requested, happens separately through addView.
    View root = inflater.inflate(R.layout.user_modify_work_avatar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifyWorkAvatarActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit: a null result jumps past the
    // return to the throw below, with id already set.
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.currView;
      TextView currView = (TextView) rootView.findViewById(id);
      if (currView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_change;
      RoundTextView tvChange = (RoundTextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      RoundTextView tvUpload = (RoundTextView) rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root cast to LinearLayout is the last
      // check.
      return new UserModifyWorkAvatarActivityBinding((LinearLayout) rootView, binding_bar, currView,
          img, llEmpty, rlImg, tvChange, tvUpload);
    }
    // Example: a layout lacking tv_upload passes the first six checks, breaks at the seventh, and
    // the exception message ends with the resource name of tv_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
