/*
 * Binds the im_chat_message_left_item_view layout, whose root is a ConstraintLayout holding a
 * rounded avatar image and a time label. inflate creates the tree and hands its root to bind. bind
 * finds iv_avatar, then tv_time, and either returns a binding that holds all three views or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmelia.housekeeping.tech.R;

public final class ImChatMessageLeftItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and reached only from bind once both child views exist.
   */
  private ImChatMessageLeftItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatMessageLeftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatMessageLeftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result for bind. A non-null parent is needed
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.im_chat_message_left_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatMessageLeftItemViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when both ids
      // are found.
      return new ImChatMessageLeftItemViewBinding((ConstraintLayout) rootView, ivAvatar, tvTime);
    }
    // The name comes back qualified, for example "com.valmelia.housekeeping.tech:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
