/*
 * Wraps a layout whose root is itself a single TextView, so the binding exposes that one view
 * twice: as the root through getRoot and as letter. bind does no ID lookup, only a null check and
 * a cast.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelia.housekeeping.tech.R;

public final class ViewStickyHeaderCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView letter;

  private ViewStickyHeaderCityBinding(@NonNull TextView rootView, @NonNull TextView letter) {
    this.rootView = rootView;
    this.letter = letter;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickyHeaderCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickyHeaderCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sticky_header_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickyHeaderCityBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and produce a binding with null fields,
    // so it fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // letter and the root are the same object; changing letter's text changes the root view.
    TextView letter = (TextView) rootView;

    return new ViewStickyHeaderCityBinding((TextView) rootView, letter);
  }
}
