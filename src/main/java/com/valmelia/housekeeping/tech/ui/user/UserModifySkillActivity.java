/*
 * Loads the full skill list from the server, shows each skill as a tag in one flow layout, and
 * lets the user toggle up to two of them into a second layout for the selection. A tap on a tag in
 * either layout goes through selectTag, which checks membership in mSelectList and then adds or
 * removes the skill. Add and delete both recolour the matching tag in the full layout and add or
 * drop its copy in the selected layout, which keeps the list and both layouts in step. Saving
 * returns the selection as a JSON array string under the skills extra and needs at least one
 * skill.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.flyco.roundview.RoundTextView;
import com.libs.framework.utils.AppToastHelper;
import com.nex3z.flowlayout.FlowLayout;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.Skill;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.UserModifySkillActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;

import java.util.ArrayList;
import java.util.List;

public class UserModifySkillActivity extends BaseActivity<UserModifySkillActivityBinding> {


    public static void show(Context context) {
        Intent intent = new Intent(context, UserModifySkillActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
        binding.bar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.bar.tvRightTitle.setText("保存");

        // Save refuses an empty selection. Otherwise the selected Skill objects are serialised
        // with fastjson and handed back with RESULT_OK.
        binding.bar.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (mSelectList.size()==0){
                    AppToastHelper.show("请至少选择一个技能");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("skills", JSON.toJSONString(mSelectList));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // The request is sent once per initView, and tags only appear after it succeeds.
        getData();
    }

    private List<Skill> skills = new ArrayList<>();

    private void getData() {
        StoreService.workUserSkills(new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String msg) {
                // An error is only shown as a toast and no tags are added, so the full layout
                // stays empty.
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String s) {
                super.onHandleSuccess(s);
                // Clearing skills before addAll keeps this list equal to the latest response.
                skills.clear();
                // The response body is parsed as a JSON array of Skill, and each element becomes
                // one tag view, added in response order.
                skills.addAll(JSON.parseArray(s,Skill.class));
                for (int i = 0; i < skills.size(); i++) {
                    mTagList.add(skills.get(i));
                    binding.flAllSkill.addView(generateTagView(skills.get(i), binding.flAllSkill));
                }

            }
        });

    }

    private List<Skill> mTagList = new ArrayList<>();


    private List<Skill> mSelectList = new ArrayList<>();

    /**
     * Each tag in the full layout captures its own Skill, so a tap toggles that exact object.
     */
    protected View generateTagView(final Skill tag, FlowLayout parent) {
        View layout = LayoutInflater.from(this).inflate(R.layout.user_skill_tag_item_view, parent, false);
        RoundTextView tv = layout.findViewById(R.id.tv_tag);
        tv.setText(tag.name);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTag(tag);
            }
        });
        return layout;
    }

    /**
     * Membership is judged by Skill.equals through List.contains, so a tap on a skill that is
     * already selected removes it.
     */
    private void selectTag(final Skill tag) {
        if (mSelectList.contains(tag)) {
            deleteSelectTag(tag);
        } else {
            addSelectTag(tag);
        }
    }

    private void addSelectTag(Skill tag) {

        // Caps the selection at two. With two chosen, a tap on a third shows an error and nothing
        // changes, while a tap on a chosen one still removes it.
        if (mSelectList.size() >= 2) {
            AppToastHelper.error("最多可选2个技能");
            return;
        }

        // Views are matched by their displayed text, so the first tag whose text equals tag.name
        // is highlighted. Skills that share a name would match the same view.
        int childCount = binding.flAllSkill.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RoundTextView skillView = binding.flAllSkill.getChildAt(i).findViewById(R.id.tv_tag);
            if (skillView.getText().toString().equals(tag.name)) {
                skillView.getDelegate().setBackgroundColor(getResources().getColor(R.color.app_primary_color));
                skillView.setTextColor(getResources().getColor(R.color.app_color_white));
                break;
            }
        }

        mSelectList.add(tag);

        binding.flSelectSkill.addView(generateSelectTagView(tag, binding.flSelectSkill));
    }


    private void deleteSelectTag(Skill tag) {
        int childCount = binding.flAllSkill.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RoundTextView skillView = binding.flAllSkill.getChildAt(i).findViewById(R.id.tv_tag);
            if (skillView.getText().toString().equals(tag.name)) {
                skillView.getDelegate().setBackgroundColor(getResources().getColor(R.color.app_color_white));
                skillView.setTextColor(getResources().getColor(R.color.app_primary_color));
                break;
            }
        }
        // The copy in the selected layout is removed only when the list actually held the tag; it
        // is found again by its displayed name.
        if (mSelectList.remove(tag)) {

            int selectCount = binding.flSelectSkill.getChildCount();
            for (int i = 0; i < selectCount; i++) {
                View childAt = binding.flSelectSkill.getChildAt(i);
                RoundTextView skillView = childAt.findViewById(R.id.tv_tag);
                if (skillView.getText().toString().equals(tag.name)) {
                    binding.flSelectSkill.removeView(childAt);
                    break;
                }
            }

        }
    }

    /**
     * Builds the copy for the selected layout already in the highlighted colours, with the delete
     * icon shown. A click on its text calls selectTag, which deselects the skill.
     */
    protected View generateSelectTagView(final Skill tag, FlowLayout parent) {
        View layout = LayoutInflater.from(this).inflate(R.layout.user_skill_tag_item_view, parent, false);
        RoundTextView tv = layout.findViewById(R.id.tv_tag);
        tv.getDelegate().setBackgroundColor(getResources().getColor(R.color.app_primary_color));
        tv.setTextColor(getResources().getColor(R.color.app_color_white));
        ImageView ivDelete = layout.findViewById(R.id.iv_delete);
        ivDelete.setVisibility(View.VISIBLE);
        tv.setText(tag.name);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTag(tag);
            }
        });
        return layout;
    }


}
