/*
 * Settings screen for a logged-in user. Three rows open the change-mobile, feedback and about-us
 * screens. The logout row clears the session stored in App, opens the login screen and closes this
 * one. The mobile row's subtitle shows the phone number of the user held in App.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.UserSettingActivityBinding;

public class UserSettingActivity extends BaseActivity<UserSettingActivityBinding> {

    private UserInfo userInfo;

    public static void show(Context context) {
        Intent intent = new Intent(context, UserSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        // Passes this screen's own title bar binding to the base setup.
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();

        binding.settingModifyMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserSettingModifyMobileActivity.show(mActivity);
            }
        });

        binding.settingModifyFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserFeedbackActivity.show(mActivity);
            }
        });

        binding.settingAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsActivity.show(mActivity);
            }
        });

        binding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清空 userInfo
                App.setToken("");
                App.setUserid("");
                App.setUserInfo(null);
                // The login screen is started before finish(), so Back from the login screen does
                // not return to this settings screen.
                UserLoginActivity.show(mActivity);
                finish();
            }
        });

        // With no stored user, the subtitle keeps its layout value and the userInfo field stays
        // null.
        if (App.getUserInfo() != null) {
            userInfo = App.getUserInfo();
            binding.settingModifyMobile.setSubTitle(userInfo.phone);
        }

    }
}
