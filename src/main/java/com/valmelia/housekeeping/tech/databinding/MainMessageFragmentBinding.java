/*
 * Binds the main_message_fragment layout: a LinearLayout root with a RecyclerView, two plain
 * TextViews and two DrawableStateTextViews. inflate builds the tree and passes its root to bind.
 * bind resolves rv_message, textView, tv_announce, tv_server and tv_unread_count in that order and
 * keeps each in a final field. It returns a binding only when all five are found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.libs.framework.widget.DrawableStateTextView;
import com.valmelia.housekeeping.tech.R;

public final class MainMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final DrawableStateTextView tvAnnounce;

  @NonNull
  public final DrawableStateTextView tvServer;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private and reached only from bind once all five lookups have returned a view, so every field
   * is non-null.
   */
  private MainMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMessage, @NonNull TextView textView,
      @NonNull DrawableStateTextView tvAnnounce, @NonNull DrawableStateTextView tvServer,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.textView = textView;
    this.tvAnnounce = tvAnnounce;
    this.tvServer = tvServer;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is what bind receives. When attachToParent
    // is true, the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.main_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMessageFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv_message;
      RecyclerView rvMessage = (RecyclerView) rootView.findViewById(id);
      if (rvMessage == null) {
        break missingId;
      }

      // The resource id textView maps to the field textView unchanged.
      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      // tv_announce and tv_server must both be DrawableStateTextView instances, or these casts
      // throw ClassCastException.
      DrawableStateTextView tvAnnounce = (DrawableStateTextView) rootView.findViewById(id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_server;
      DrawableStateTextView tvServer = (DrawableStateTextView) rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = (TextView) rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws after all children were
      // found.
      return new MainMessageFragmentBinding((LinearLayout) rootView, rvMessage, textView,
          tvAnnounce, tvServer, tvUnreadCount);
    }
    // Only the first failing id is reported. If tv_server and tv_unread_count are both absent, the
    // message names tv_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
