/*
 * Reads the stored user once, in initView, and copies its fields into the card's views. Skills
 * become tag views in the flow layout, one per comma-separated entry, each built by
 * generateTagView.
 */
package com.valmelia.housekeeping.tech.ui.order;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.flyco.roundview.RoundTextView;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseFragment;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.databinding.OrderMyWorkCardFragmentBinding;
import com.valmelia.housekeeping.tech.utils.GlideUtil;

/**
 * The technician's work card, filled from the stored user: avatar, name, shop, description and one
 * tag per comma-separated skill. Nothing is filled while no user is stored.
 */
public class OrderWorkCardFragment extends BaseFragment<OrderMyWorkCardFragmentBinding> {

    @Override
    protected void initView() {
        super.initView();
        UserInfo userInfo = App.getUserInfo();
        // Without a stored user, every view keeps its layout defaults and no tags are added.
        if (userInfo == null) {
            return;
        }
        GlideUtil.loadNetHeadSmall(mActivity, userInfo.avatar, binding.ivHead);
        binding.tvUserName.setText(userInfo.userName);
        binding.tvBusinessName.setText(userInfo.shopName);
        binding.tvDesc.setText(userInfo.description);
        if (!TextUtils.isEmpty(userInfo.skillTags)) {
            // split drops trailing empty strings but keeps inner ones, so "a,,b" gives three tags,
            // one of them empty, and spaces after commas stay in the tag text.
            for (String tag : userInfo.skillTags.split(",")) {
                binding.flSkill.addView(generateTagView(tag, binding.flSkill));
            }
        }
    }

    /**
     * The view is inflated with the flow layout as parent but not attached, so its layout params
     * match the parent's type and the caller adds it.
     */
    protected View generateTagView(String tag, FlowLayout parent) {
        View layout = LayoutInflater.from(mActivity).inflate(R.layout.user_skill_tag_simple_item_view, parent, false);
        RoundTextView tv = layout.findViewById(R.id.tv_tag);
        tv.setText(tag);
        return layout;
    }
}
