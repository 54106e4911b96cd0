/*
 * Collects the views of the QR-code layout into one object: the root LinearLayout, a title-bar
 * binding, a FlowLayout, a rounded avatar image, an image view and a name text view. inflate
 * creates the tree from the layout resource and hands its root to bind, which finds each child by
 * ID in order and builds the holder, or throws a NullPointerException for the first ID it cannot
 * find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.R;

public final class UserQrcodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  /**
   * Only the container is bound; any children placed inside it later are not tracked by this
   * holder.
   */
  @NonNull
  public final FlowLayout flSkill;

  /**
   * The cast in bind requires a RoundedImageView for this ID, while ivQr only needs to be some
   * ImageView.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvName;

  private UserQrcodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull FlowLayout flSkill,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivQr, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bar = bar;
    this.flSkill = flSkill;
    this.ivAvatar = ivAvatar;
    this.ivQr = ivQr;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_qrcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserQrcodeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bar is searched first, so a layout without it fails here before fl_skill or any later ID
      // is checked.
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.fl_skill;
      FlowLayout flSkill = (FlowLayout) rootView.findViewById(id);
      if (flSkill == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = (ImageView) rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; casting the root to LinearLayout can still throw
      // ClassCastException if the layout root is of another type.
      return new UserQrcodeActivityBinding((LinearLayout) rootView, binding_bar, flSkill, ivAvatar,
          ivQr, tvName);
    }
    // id was set just before the failing lookup, so the message names that view; for example a
    // missing iv_qr ends the message with the resource name of iv_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
