/*
 * Changes the account's mobile number in two server steps. First an SMS code is sent to the number
 * typed in etNewMobile, then that number and the typed code are submitted together. Both buttons
 * first check that the new number is non-empty and passes StrUtil.checkLength with 11; otherwise
 * they show a toast and stop. A successful send starts a 60-second TimeCountDown that disables and
 * relabels the get-code button. A successful update replaces the phone on the user held in App and
 * closes the screen, and onDestroy cancels any running countdown.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.UserSettingModifyMobileActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;

public class UserSettingModifyMobileActivity extends BaseActivity<UserSettingModifyMobileActivityBinding> {

    private UserInfo userInfo;
    /** Kept so onDestroy can cancel it; its ticks update tvGetCode. */
    private TimeCountDown timer;

    public static void show(Context context) {
        Intent intent = new Intent(context, UserSettingModifyMobileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.etNewMobile.getText().toString())) {
                    // The field's hint doubles as the toast text, so an empty field repeats its
                    // own prompt.
                    AppToastHelper.show(binding.etNewMobile.getHint().toString());
                    return;
                }

                if (!StrUtil.checkLength(binding.etNewMobile.getText().toString(), 11)) {
                    AppToastHelper.show(R.string.enterRightPhone);
                    return;
                }
                // Only the new number is sent, and the countdown starts only once the server
                // reports success.
                getSmsCode();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.etNewMobile.getText().toString())) {
                    AppToastHelper.show(binding.etNewMobile.getHint().toString());
                    return;
                }
                if (!StrUtil.checkLength(binding.etNewMobile.getText().toString(), 11)) {
                    AppToastHelper.show(R.string.enterRightPhone);
                    return;
                }

                // The code is only checked for being non-empty; its length and content are left to
                // the server.
                if (TextUtils.isEmpty(binding.etSmsCode.getText().toString())) {
                    AppToastHelper.show(binding.etSmsCode.getHint().toString());
                    return;
                }
                updateMobile();
            }
        });

        if (App.getUserInfo() != null) {
            userInfo = App.getUserInfo();
            // Fills the current-number field from the stored user; when App holds none, userInfo
            // stays null.
            binding.etMobile.setText(userInfo.phone);
        }

    }

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        StoreService.sendMsgCode(binding.etNewMobile.getText().toString(), new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String resultString) {
                super.onHandleSuccess(resultString);
                // 60000 ms in 1000 ms steps gives about sixty ticks that count the label down,
                // each showing the whole seconds left.
                timer = new UserSettingModifyMobileActivity.TimeCountDown(60000, 1000);
                timer.start();
            }
        });
    }

    /**
     * 修改手机号
     */
    private void updateMobile() {
        StoreService.updateMobile(binding.etNewMobile.getText().toString(), binding.etSmsCode.getText().toString(), new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                AppToastHelper.show(msg);
            }

            @Override
            protected void onHandleSuccess(String resultString) {
                super.onHandleSuccess(resultString);
                // The new number is re-read from the field when the reply arrives and written to
                // the userInfo taken from App in initView. Storing it back makes later reads of
                // App.getUserInfo see the new phone.
                userInfo.phone = binding.etNewMobile.getText().toString();
                App.setUserInfo(userInfo);
                AppToastHelper.show(R.string.changePhoneOk);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null until a code has been sent successfully, so nothing is cancelled before
        // that.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * An inner non-static class, so it can reach the activity's binding; it touches only
     * tvGetCode.
     */
    public class TimeCountDown extends CountDownTimer {

        public TimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is switched off on each tick, so the button stays blocked until
            // onFinish re-enables it.
            binding.tvGetCode.setClickable(false);
            // Integer division drops the fraction, for example 42500 ms remaining shows as "42s".
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label and makes the button clickable again so another code can be
            // requested.
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setClickable(true);
        }
    }
}
