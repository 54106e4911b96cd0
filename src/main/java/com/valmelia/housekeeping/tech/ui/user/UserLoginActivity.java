/*
 * A login screen that accepts a phone number plus an SMS code, and also logs in on its own when
 * App already holds a token and a user id. Requesting a code starts a 60-second TimeCountDown that
 * keeps the button disabled, and onDestroy cancels that timer. Both login paths parse the returned
 * JSON into UserInfo, store it on App through saveUser, open MainActivity and finish. Agreement to
 * the protocol is a checkbox flag saved in preferences, and password-free login is refused until
 * that flag is set.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.libs.framework.utils.AppToastHelper;
import com.libs.framework.utils.SpanableHelper;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.databinding.UserLoginActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;
import com.valmelia.housekeeping.tech.utils.PreferencesUtils;

public class UserLoginActivity extends BaseActivity<UserLoginActivityBinding> {

    /**
     * Mirrors the preference key "mIsProtocolAgree". It is restored at the end of initView and
     * written back on every toggle.
     */
    private boolean mIsProtocolAgree;

    public static void show(Context context) {
        context.startActivity(new Intent(context, UserLoginActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        // Makes the protocol keyword inside the agreement sentence clickable and shows it in the
        // primary colour. Tapping it only shows a toast.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(getString(R.string.app_login_agree_protocol));
        SpanableHelper.setKeyWordClickable(spanStr, getString(R.string.app_login_protocol),
                getResources().getColor(R.color.app_primary_color),
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        AppToastHelper.show("协议跳转");
                    }
                });
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpan, and
        // the keyword would do nothing.
        binding.tvProtocolAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocolAgree.setText(spanStr);
        // The code request is sent only when the number is non-empty and passes
        // StrUtil.checkLength with 11. Otherwise the matching toast is shown.
        binding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                    AppToastHelper.show(binding.etMobile.getHint().toString());
                    return;
                }

                if (!StrUtil.checkLength(binding.etMobile.getText().toString(), 11)) {
                    AppToastHelper.show(R.string.enterRightPhone);
                    return;
                }
                getSmsCode();
            }
        });

        // The checks run in this order: number present, number passes the length check, code
        // present, protocol agreed. The first one that fails shows its toast and stops the login.
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etMobile.getText().toString())) {
                    AppToastHelper.show(binding.etMobile.getHint().toString());
                    return;
                }

                if (!StrUtil.checkLength(binding.etMobile.getText().toString(), 11)) {
                    AppToastHelper.show(R.string.enterRightPhone);
                    return;
                }

                if (TextUtils.isEmpty(binding.etSmsCode.getText().toString())) {
                    AppToastHelper.show(binding.etSmsCode.getHint().toString());
                    return;
                }

                if (!mIsProtocolAgree) {
                    AppToastHelper.show(R.string.ProtocolAgreeString);
                    return;
                }

                login();
            }
        });

        // The toggle is saved to preferences right away, so the choice survives the next launch
        // even if login never happens.
        binding.ivProtocolCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsProtocolAgree = !mIsProtocolAgree;
                PreferencesUtils.putBoolean(getApplicationContext(), "mIsProtocolAgree", mIsProtocolAgree);
                binding.ivProtocolCheck.setImageResource(mIsProtocolAgree ? R.mipmap.ic_checked_gray : R.mipmap.ic_uncheck_gray);
            }
        });

        // hasFocus is not checked. Any focus change on the mobile field gives its row the gold
        // stroke and greys the code row, and the code field's listener does the reverse.
        binding.etMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.roundLinearLayout.getDelegate().setStrokeColor(Color.parseColor("#C5A481"));
                binding.roundLinearLayout2.getDelegate().setStrokeColor(Color.parseColor("#cccccc"));
            }
        });

        binding.etSmsCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                binding.roundLinearLayout.getDelegate().setStrokeColor(Color.parseColor("#cccccc"));
                binding.roundLinearLayout2.getDelegate().setStrokeColor(Color.parseColor("#C5A481"));
            }
        });

        // Both a token and a user id must be present before the silent login is tried. It is
        // asynchronous, so the rest of initView still runs first.
        if (!TextUtils.isEmpty(App.getToken()) && !TextUtils.isEmpty(App.getUserid())) {
            loginByToken();
        }

        // Restores the saved agreement state and matches the check icon to it, overriding the
        // default false.
        mIsProtocolAgree = PreferencesUtils.getBoolean(getApplicationContext(), "mIsProtocolAgree");
        binding.ivProtocolCheck.setImageResource(mIsProtocolAgree ? R.mipmap.ic_checked_gray : R.mipmap.ic_uncheck_gray);
    }

    /**
     * Null until the first successful code request. Each later success replaces it with a new
     * timer.
     */
    private TimeCountDown timeCountDown;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tvGetCode after the activity is gone.
        if (timeCountDown != null) {
            timeCountDown.cancel();
        }
    }

    /**
     * An inner class rather than a static one, because its callbacks update the activity's
     * binding.
     */
    public class TimeCountDown extends CountDownTimer {

        /**
         * @param millisInFuture The number of millis in the future from the call
         *                       to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                       is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds; for example, 59999 ms shows "59s". Click
            // handling is turned off on every tick, which blocks repeated code requests.
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the label and makes the button clickable again, so a new code can be
            // requested.
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setClickable(true);
        }
    }

    /**
     * Uses the stored token and user id instead of form input. On success it follows the same
     * save, open-main, finish path as login().
     */
    private void loginByToken() {
        StoreService.loginByToken(App.getToken(), App.getUserid(), new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errorMessage) {
                super.onHandleError(errorMessage);
                AppToastHelper.show(errorMessage);
            }
            
            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // The response body is JSON text that fastjson maps onto UserInfo. Saving must
                // happen before MainActivity opens.
                UserInfo user = JSON.parseObject(data, UserInfo.class);
                saveUser(user);
                MainActivity.show(UserLoginActivity.this);
                finish();
            }
        });
    }

    private void login() {
        // Sends the number and code exactly as typed. Failures only show a toast and leave the
        // fields for another try.
        StoreService.login(binding.etMobile.getText().toString(), binding.etSmsCode.getText().toString(), new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errorMessage) {
                super.onHandleError(errorMessage);
                AppToastHelper.show(errorMessage);
            }
            
            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                UserInfo user = JSON.parseObject(data, UserInfo.class);
                saveUser(user);
                MainActivity.show(UserLoginActivity.this);
                finish();
            }
        });
    }

    /**
     * The numeric id is stored as text through string concatenation; for example, id 42 becomes
     * "42". It is stored together with the token that initView checks for the silent login.
     */
    private void saveUser(UserInfo userInfo) {
        App.setUserInfo(userInfo);
        App.setUserid(userInfo.id + "");
        App.setToken(userInfo.token);
    }

    private void getSmsCode() {
        StoreService.sendMsgCode(binding.etMobile.getText().toString(), new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errorMessage) {
                super.onHandleError(errorMessage);
                AppToastHelper.show(errorMessage);
            }
            
            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // The timer runs 60 s with 1 s ticks. It starts only after the server reports
                // success, so a failed request leaves the button usable.
                timeCountDown = new TimeCountDown(60 * 1000, 1000);
                timeCountDown.start();
            }
        });
    }

}
