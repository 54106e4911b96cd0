/*
 * Edits the identity part of the verification form: the front and back ID card images, the real
 * name and the ID number. Starting values arrive as intent extras and are shown; tapping an image
 * sets type and select opens a dialog offering camera or album. The picked photo's local path
 * replaces the field for that side and is previewed at once. Submit checks all four values and
 * returns them to the caller with RESULT_OK under the keys "front", "back", "name" and "id".
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.AppConfig;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.UserModifyIdActivityBinding;
import com.valmelia.housekeeping.tech.ui.user.dialog.PickPhotoDialog;
import com.valmelia.housekeeping.tech.utils.GlideUtil;
import com.valmelia.housekeeping.tech.widget.GlideEngine;

import java.util.ArrayList;

public class UserModifyIdentityActivity extends BaseActivity<UserModifyIdActivityBinding> {
    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    /**
     * Start as the URLs passed in and become local file paths once a new photo is picked; the
     * caller uploads any local ones.
     */
    private String imgFrontPath;
    private String imgBackPath;
    private int state;
    PickPhotoDialog mPickPhotoDialog;

    public static void show(Context context) {
        Intent intent = new Intent(context, UserModifyIdentityActivity.class);

        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        super.initView();
        imgFrontPath = getIntent().getStringExtra("imgFrontPath");
        imgBackPath = getIntent().getStringExtra("imgBackPath");
        binding.etName.setText(getIntent().getStringExtra("name"));
        binding.etId.setText(getIntent().getStringExtra("ID"));
        // Default -1 when the caller sends no state.
        state = getIntent().getIntExtra("state", -1);
        // State 1 is view-only: submit is hidden and both images are disabled (the click listeners
        // set below would make them clickable again).
        if (1 == state) {
            binding.tvSubmit.setVisibility(View.INVISIBLE);
            binding.ivBack.setEnabled(false);
            binding.ivFront.setEnabled(false);
        }
        // Starting values are loaded as network images and only when present, so an empty value
        // keeps the layout's default picture.
        if (!TextUtils.isEmpty(imgFrontPath))
            GlideUtil.loadNetImage(this, imgFrontPath, binding.ivFront);
        if (!TextUtils.isEmpty(imgBackPath))
            GlideUtil.loadNetImage(this, imgBackPath, binding.ivBack);

        binding.ivFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before select because the photo callbacks read type when the result arrives,
                // and that decides which side is replaced.
                type = 0;
                select();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                select();
            }
        });


        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both images, the name and the ID must be non-empty (a technician who never
                // submitted gets empty strings from the server, not null).
                if (TextUtils.isEmpty(imgFrontPath)) {
                    AppToastHelper.show(R.string.pleaseEnterFrontCard);
                    return;
                }
                if (TextUtils.isEmpty(imgBackPath)) {
                    AppToastHelper.show(R.string.pleaseEnterBackCard);
                    return;
                }

                if (TextUtils.isEmpty(binding.etName.getText().toString())) {
                    // The field's hint text is used as the message asking for the missing value.
                    AppToastHelper.show(binding.etName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(binding.etId.getText().toString())) {
                    AppToastHelper.show(binding.etId.getHint().toString());
                    return;
                }
                // The caller reads these keys in its REQUEST_IDENTITY branch; they differ from the
                // extra names used to open this screen.
                Intent intent = new Intent();
                intent.putExtra("front", imgFrontPath);
                intent.putExtra("back", imgBackPath);
                intent.putExtra("name", binding.etName.getText().toString());
                intent.putExtra("id", binding.etId.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    // 0 = front side of the card, 1 = back side
    private int type;

    private void select() {
        // The dialog is created once and reused; the callback is set again on every call, and
        // since it reads type only when a result arrives, that does not change which side gets the
        // photo.
        if (null == mPickPhotoDialog) {
            mPickPhotoDialog = new PickPhotoDialog(mActivity);
        }

        mPickPhotoDialog.setCallBack(new PickPhotoDialog.CallBack() {
            @Override
            public void onCamera() {
                // The camera takes a single photo, and the file provider authority lets it save
                // the picture where the app can read it.
                EasyPhotos.createCamera(mActivity)
                        .setFileProviderAuthority(AppConfig.APP_FILE_PROVIDER)
                        .setCount(1)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                // An empty result, as when the user backs out, leaves the current
                                // image unchanged.
                                if (photos.size() == 0) {
                                    return;
                                }

                                if (0 == type) {
                                    imgFrontPath = photos.get(0).path;
                                    GlideUtil.loadLocalSmall(UserModifyIdentityActivity.this, imgFrontPath, binding.ivFront);
                                } else if (1 == type) {
                                    imgBackPath = photos.get(0).path;
                                    GlideUtil.loadLocalSmall(UserModifyIdentityActivity.this, imgBackPath, binding.ivBack);
                                }
                            }
                        });
            }

            @Override
            public void onAlbum() {
                // Album picking is also limited to one photo, shown in the list through
                // GlideEngine.
                EasyPhotos.createAlbum(mActivity, false, GlideEngine.getInstance())
                        .setCount(1)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                // Same handling as the camera branch: the first photo replaces the
                                // side chosen by type and is shown as a small local preview.
                                if (photos.size() == 0) {
                                    return;
                                }
                                if (0 == type) {
                                    imgFrontPath = photos.get(0).path;
                                    GlideUtil.loadLocalSmall(UserModifyIdentityActivity.this, imgFrontPath, binding.ivFront);
                                } else if (1 == type) {
                                    imgBackPath = photos.get(0).path;
                                    GlideUtil.loadLocalSmall(UserModifyIdentityActivity.this, imgBackPath, binding.ivBack);
                                }
                            }
                        });
            }
        });
        mPickPhotoDialog.show();
    }
}
