/*
 * Binds the main_busy_time_fragment layout, a LinearLayout root holding a RelativeLayout bar, two
 * RecyclerViews, two title text views and a line view. inflate builds the tree, and bind resolves
 * the six ids in a fixed order, bar first and v_title_line last, keeping each found view in a
 * final field. The first absent id stops the search and is named in a NullPointerException, so
 * bind never returns a binding with a null field.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.valmelia.housekeeping.tech.R;

public final class MainBusyTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvHour;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final RoundTextView tvRightTitle;

  @NonNull
  public final View vTitleLine;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all six
   * lookups succeed.
   */
  private MainBusyTimeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bar, @NonNull RecyclerView rvDate, @NonNull RecyclerView rvHour,
      @NonNull TextView tvActivityTitle, @NonNull RoundTextView tvRightTitle,
      @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.bar = bar;
    this.rvDate = rvDate;
    this.rvHour = rvHour;
    this.tvActivityTitle = tvActivityTitle;
    this.tvRightTitle = tvRightTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBusyTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBusyTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself. A parent is still
    // required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.main_busy_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBusyTimeFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bar;
      // Here bar is kept as a plain RelativeLayout, not wrapped in a nested binding as in
      // ImChatActivityBinding.
      RelativeLayout bar = (RelativeLayout) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = (RecyclerView) rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_hour;
      RecyclerView rvHour = (RecyclerView) rootView.findViewById(id);
      if (rvHour == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = (TextView) rootView.findViewById(id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      RoundTextView tvRightTitle = (RoundTextView) rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      // No cast: v_title_line only has to be some View, so any view type under that id is
      // accepted.
      View vTitleLine = rootView.findViewById(id);
      if (vTitleLine == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; another root type throws ClassCastException after
      // every child was found.
      return new MainBusyTimeFragmentBinding((LinearLayout) rootView, bar, rvDate, rvHour,
          tvActivityTitle, tvRightTitle, vTitleLine);
    }
    // For example, when rv_date and rv_hour are both absent, only rv_date is reported, because the
    // search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
