/*
 * Binds the circle_comment_input_dialog_view layout: a LinearLayout root with a message_input
 * EditText and a send_message ImageView. Callers inflate the layout or bind an existing root, and
 * bind requires both children before it builds the object, so both fields are always set.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

public final class CircleCommentInputDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView sendMessage;

  private CircleCommentInputDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageInput, @NonNull ImageView sendMessage) {
    this.rootView = rootView;
    this.messageInput = messageInput;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleCommentInputDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleCommentInputDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only shapes its layout parameters,
    // and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.circle_comment_input_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleCommentInputDialogViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order matters only for error reporting: with both views absent, message_input is
    // the one named.
    missingId: {
      id = R.id.message_input;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_message;
      ImageView sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a root of another class fails with
      // ClassCastException instead of the missing-view message.
      return new CircleCommentInputDialogViewBinding((LinearLayout) rootView, messageInput,
          sendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
