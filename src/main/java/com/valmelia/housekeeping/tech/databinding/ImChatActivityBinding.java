/*
 * Wraps the im_chat_activity layout. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up six child views by id and keeps them, with the root, in final
 * fields. The ids are checked in a fixed order, and the first absent one ends the search with a
 * NullPointerException that names it. The title bar is a nested binding built from the view found
 * under R.id.bar, so its own fields are reached through this object's bar field.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class ImChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RoundTextView viewVoice;

  /**
   * Private and called only from bind after every view is found, so none of these fields is ever
   * null.
   */
  private ImChatActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivMore, @NonNull ImageView ivVoice, @NonNull RecyclerView rvChat,
      @NonNull RoundTextView viewVoice) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivVoice = ivVoice;
    this.rvChat = rvChat;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout parameters from a container
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, only supplies layout parameters. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.im_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      // The found title bar view is handed to AppBaseTitleWhiteLayoutBinding.bind at once, before
      // iv_emoji is looked up.
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = (ImageView) rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = (RecyclerView) rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.view_voice;
      RoundTextView viewVoice = (RoundTextView) rootView.findViewById(id);
      if (viewVoice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException even when every id was found.
      return new ImChatActivityBinding((LinearLayout) rootView, binding_bar, ivEmoji, ivMore,
          ivVoice, rvChat, viewVoice);
    }
    // Reached only through a break. If iv_more were absent, id would still hold R.id.iv_more, and
    // the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
