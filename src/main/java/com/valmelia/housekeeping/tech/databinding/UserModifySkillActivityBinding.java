/*
 * Wraps the skill-editing layout's view tree in an object holding its root LinearLayout, a
 * title-bar binding, two FlowLayout containers and a text view. inflate builds the tree from the
 * layout resource and passes the root to bind, which checks each child in a fixed order and throws
 * a NullPointerException naming the first missing ID.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.R;

public final class UserModifySkillActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBaseTitleWhiteLayoutBinding bar;

  @NonNull
  public final FlowLayout flAllSkill;

  @NonNull
  public final FlowLayout flSelectSkill;

  @NonNull
  public final TextView textView;

  /**
   * Reachable only from bind, so a constructed instance always has every field filled.
   */
  private UserModifySkillActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBaseTitleWhiteLayoutBinding bar, @NonNull FlowLayout flAllSkill,
      @NonNull FlowLayout flSelectSkill, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bar = bar;
    this.flAllSkill = flAllSkill;
    this.flSelectSkill = flSelectSkill;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserModifySkillActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserModifySkillActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching and then calling addView keeps the returned view
    // equal to the layout root that bind expects; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.user_modify_skill_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserModifySkillActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar;
      View bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }
      AppBaseTitleWhiteLayoutBinding binding_bar = AppBaseTitleWhiteLayoutBinding.bind(bar);

      id = R.id.fl_all_skill;
      // The cast assumes the view with this ID is a FlowLayout; any other type throws
      // ClassCastException rather than the missing-view error below.
      FlowLayout flAllSkill = (FlowLayout) rootView.findViewById(id);
      if (flAllSkill == null) {
        break missingId;
      }

      id = R.id.fl_select_skill;
      FlowLayout flSelectSkill = (FlowLayout) rootView.findViewById(id);
      if (flSelectSkill == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new UserModifySkillActivityBinding((LinearLayout) rootView, binding_bar, flAllSkill,
          flSelectSkill, textView);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
