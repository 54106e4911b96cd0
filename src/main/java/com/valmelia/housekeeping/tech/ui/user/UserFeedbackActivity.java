/*
 * A feedback form with a live character counter, three mutually exclusive type tags and a contact
 * phone field. The tag listeners record the chosen type in the type field. The submit listener
 * checks that content and phone are non-empty before feedback() posts all three values through
 * StoreService. On success the screen closes, and on error it stays open with the entered text, so
 * the user can retry.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.libs.framework.I.SimpleTextListener;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.UserFeedbackActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;

public class UserFeedbackActivity extends BaseActivity<UserFeedbackActivityBinding> {

    /**
     * Sent as the feedback type; it is "1", "2" or "3" to match the highlighted tag. It starts at
     * "1", so a submit without touching any tag sends type 1.
     */
    private String type = "1";

    public static void show(Context context) {
        context.startActivity(new Intent(context, UserFeedbackActivity.class));
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener only displays the count; for example, 42 typed characters show "42/300".
        binding.etContent.addTextChangedListener(new SimpleTextListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvTextCount.setText(s.length() + "/300");
            }
        });
        // Each of the three tag listeners gives its own tag a white fill with gold stroke and
        // text, turns the other two grey with dark text, and then sets type. Visual state and type
        // therefore always change together.
        binding.tvType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvType1.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvType1.getDelegate().setStrokeColor(Color.parseColor("#C5A481"));
                binding.tvType1.setTextColor(Color.parseColor("#C5A481"));
                binding.tvType2.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F2"));
                binding.tvType2.getDelegate().setStrokeColor(Color.parseColor("#F2F2F2"));
                binding.tvType2.setTextColor(Color.parseColor("#111111"));
                binding.tvType3.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F2"));
                binding.tvType3.getDelegate().setStrokeColor(Color.parseColor("#F2F2F2"));
                binding.tvType3.setTextColor(Color.parseColor("#111111"));
                type = "1";
            }
        });

        binding.tvType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvType2.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvType2.getDelegate().setStrokeColor(Color.parseColor("#C5A481"));
                binding.tvType2.setTextColor(Color.parseColor("#C5A481"));
                binding.tvType1.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F2"));
                binding.tvType1.getDelegate().setStrokeColor(Color.parseColor("#F2F2F2"));
                binding.tvType1.setTextColor(Color.parseColor("#111111"));
                binding.tvType3.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F2"));
                binding.tvType3.getDelegate().setStrokeColor(Color.parseColor("#F2F2F2"));
                binding.tvType3.setTextColor(Color.parseColor("#111111"));
                type = "2";
            }
        });

        binding.tvType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvType3.getDelegate().setBackgroundColor(Color.parseColor("#ffffff"));
                binding.tvType3.getDelegate().setStrokeColor(Color.parseColor("#C5A481"));
                binding.tvType3.setTextColor(Color.parseColor("#C5A481"));
                binding.tvType2.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F2"));
                binding.tvType2.getDelegate().setStrokeColor(Color.parseColor("#F2F2F2"));
                binding.tvType2.setTextColor(Color.parseColor("#111111"));
                binding.tvType1.getDelegate().setBackgroundColor(Color.parseColor("#F2F2F2"));
                binding.tvType1.getDelegate().setStrokeColor(Color.parseColor("#F2F2F2"));
                binding.tvType1.setTextColor(Color.parseColor("#111111"));
                type = "3";
            }
        });

        // The fields are checked in order, content first and then phone. Each field's hint is
        // reused as the toast, so only the first empty field is reported.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    AppToastHelper.show(binding.etContent.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    AppToastHelper.show(binding.etPhone.getHint().toString());
                    return;
                }
                feedback();
            }
        });
    }

    /**
     * The values are read at the moment of the call, so edits made after submit are not sent. The
     * true flag passed to MyObserver is handed to the framework observer together with this
     * activity.
     */
    private void feedback() {
        StoreService.feedback(binding.etPhone.getText().toString(), binding.etContent.getText().toString(), type, new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errorMessage) {
                super.onHandleError(errorMessage);
                AppToastHelper.show(errorMessage);
            }
            
            @Override
            protected void onHandleSuccess(String data) {
                super.onHandleSuccess(data);
                // Success shows the confirmation text and closes the screen. The error path above
                // only shows a toast and leaves the form in place.
                AppToastHelper.show(R.string.feedBackOk);
                finish();
            }
        });


    }
}
