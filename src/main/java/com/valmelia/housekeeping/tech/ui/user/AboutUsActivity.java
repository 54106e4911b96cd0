/*
 * A screen whose content comes entirely from its layout binding. It is opened through show() with
 * a plain intent, and it only passes its own title bar to the base setup.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.content.Context;
import android.content.Intent;

import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AboutUsActivityBinding;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;

public class AboutUsActivity extends BaseActivity<AboutUsActivityBinding> {

    public static void show(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        // Passes this layout's bar instead of the incoming parameter, so the base class always
        // sets up this screen's own title bar.
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
    }
}
