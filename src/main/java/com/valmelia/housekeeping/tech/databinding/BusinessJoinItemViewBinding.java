/*
 * Binds one business-join item view: a ConstraintLayout root holding a RoundTextView contact
 * control and a shop-name TextView. bind checks tv_contact then tv_shopname and throws naming the
 * first missing one, so every binding it returns has both fields set.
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

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class BusinessJoinItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvContact;

  @NonNull
  public final TextView tvShopname;

  private BusinessJoinItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvContact, @NonNull TextView tvShopname) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvShopname = tvShopname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessJoinItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation; the caller is left to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessJoinItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params to the
    // root while still returning the root for bind; addView below then attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.business_join_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessJoinItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tv_contact;
      RoundTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException after both child lookups succeed.
      return new BusinessJoinItemViewBinding((ConstraintLayout) rootView, tvContact, tvShopname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
