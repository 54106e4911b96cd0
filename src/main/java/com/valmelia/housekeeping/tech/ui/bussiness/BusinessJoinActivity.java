/*
 * Lets the user send a request to join a shop using an invitation code. Tapping submit checks that
 * the code field is not empty, then `joinShop` sends the code through `StoreService.userJoin`. On
 * success it posts a `UserInfoChangeEvent` on the default EventBus, closes the screen and shows a
 * pending-review toast. On failure it shows the returned message and the screen stays open so the
 * code can be retried.
 */
package com.valmelia.housekeeping.tech.ui.bussiness;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.event.UserInfoChangeEvent;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.BusinessJoinActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入商家
 */
public class BusinessJoinActivity extends BaseActivity<BusinessJoinActivityBinding> {
    public static void show(Context context) {
        Intent intent = new Intent(context, BusinessJoinActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding defaultBar) {
        // The title bar is set up from this layout's own `bar` binding, not from the `defaultBar`
        // argument.
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvSubmit.setOnClickListener(v -> {
            // Only a zero-length code is rejected here; a code made only of spaces passes and is
            // sent as is.
            if (TextUtils.isEmpty(binding.verifyView.getText().toString())) {
                AppToastHelper.show("输入商家邀请码");
                return;
            }
            joinShop();
        });
    }

    private void joinShop() {
        // The code is read from the field again at send time, so it is whatever the field holds
        // when the request starts.
        StoreService.userJoin(binding.verifyView.getText().toString(), new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                AppToastHelper.show(message);
            }

            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                EventBus.getDefault().post(new UserInfoChangeEvent());
                BusinessJoinActivity.this.finish();
                AppToastHelper.show("申请成功，等待审核。");
            }
        });
    }
}
