/*
 * Turns the order_my_work_card_fragment layout, whose root must be a FrameLayout, into a binding
 * exposing six child views. bind looks up fl_skill, iv_head, rl_view, tv_business_name, tv_desc
 * and tv_user_name in that order, casting each to its field type, and reaches the constructor only
 * if none is null; a missing one ends in a NullPointerException naming it. Both inflate overloads
 * funnel into bind after inflating and optionally attaching the root.
 */
package com.valmelia.housekeeping.tech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.libs.framework.rclayout.RCRelativeLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.R;

public final class OrderMyWorkCardFragmentBinding implements ViewBinding {
    /**
     * flSkill must be a nex3z FlowLayout and rlView an RCRelativeLayout from the rclayout package;
     * bind's casts throw ClassCastException if the layout declares other classes under these IDs.
     */
    public final FlowLayout flSkill;
    public final ImageView ivHead;
    public final RCRelativeLayout rlView;
    /**
     * Private and reached through getRoot; bind casts the passed root to FrameLayout, so the
     * layout's top element must be one.
     */
    private final FrameLayout rootView;
    public final TextView tvBusinessName;
    public final TextView tvDesc;
    public final TextView tvUserName;

    private OrderMyWorkCardFragmentBinding(FrameLayout rootView, FlowLayout flSkill, ImageView ivHead, RCRelativeLayout rlView, TextView tvBusinessName, TextView tvDesc, TextView tvUserName) {
        this.rootView = rootView;
        this.flSkill = flSkill;
        this.ivHead = ivHead;
        this.rlView = rlView;
        this.tvBusinessName = tvBusinessName;
        this.tvDesc = tvDesc;
        this.tvUserName = tvUserName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static OrderMyWorkCardFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since the root is appended through
     * parent.addView.
     */
    public static OrderMyWorkCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_my_work_card_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderMyWorkCardFragmentBinding bind(View rootView) {
        // i starts at fl_skill, the first required ID, and moves forward before each lookup; a
        // layout missing only tv_desc reports tv_desc, because the first four lookups succeed and
        // i was set to R.id.tv_desc just before the null result.
        int i = R.id.fl_skill;
        FlowLayout flSkill = (FlowLayout) rootView.findViewById(R.id.fl_skill);
        if (flSkill != null) {
            i = R.id.iv_head;
            ImageView ivHead = (ImageView) rootView.findViewById(R.id.iv_head);
            if (ivHead != null) {
                i = R.id.rl_view;
                RCRelativeLayout rlView = (RCRelativeLayout) rootView.findViewById(R.id.rl_view);
                if (rlView != null) {
                    i = R.id.tv_business_name;
                    TextView tvBusinessName = (TextView) rootView.findViewById(R.id.tv_business_name);
                    if (tvBusinessName != null) {
                        i = R.id.tv_desc;
                        TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                        if (tvDesc != null) {
                            i = R.id.tv_user_name;
                            TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
                            if (tvUserName != null) {
                                // The root cast to FrameLayout happens only here, after all six
                                // child lookups have succeeded.
                                return new OrderMyWorkCardFragmentBinding((FrameLayout) rootView, flSkill, ivHead, rlView, tvBusinessName, tvDesc, tvUserName);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
