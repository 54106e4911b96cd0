/*
 * Fills three image slots from the imgPath1, imgPath2 and imgPath3 extras and returns all three
 * paths to the caller when submitted. Tapping a slot stores its index in type and opens the shared
 * pick dialog. The camera or album result comes back through setpath, which reads that stored
 * index to decide which path field and image view to replace. Paths from the extras are loaded
 * with the network loader, while newly picked ones are local files shown with the small local
 * loader. Submit is refused with a toast until all three paths are non-empty.
 */
package com.valmelia.housekeeping.tech.ui.user;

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
import com.valmelia.housekeeping.tech.databinding.UserModifyQualifyActivityBinding;
import com.valmelia.housekeeping.tech.ui.user.dialog.PickPhotoDialog;
import com.valmelia.housekeeping.tech.utils.GlideUtil;
import com.valmelia.housekeeping.tech.widget.GlideEngine;

import java.util.ArrayList;

/**
 * Shows the three qualification images (work, health, other) passed in, lets the user pick new ones
 * and returns the paths to the caller.
 */
public class UserModifyQualifyActivity extends BaseActivity<UserModifyQualifyActivityBinding> {


    /**
     * Starts the screen with no extras, so all three slots begin empty and submit stays blocked
     * until each one is picked.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, UserModifyQualifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    @Override
    protected void initView() {
        super.initView();
        // The form passes the current images, so a saved set shows and can be submitted again.
        imgPath1 = getIntent().getStringExtra("imgPath1");
        imgPath2 = getIntent().getStringExtra("imgPath2");
        imgPath3 = getIntent().getStringExtra("imgPath3");
        if (!TextUtils.isEmpty(imgPath1)) GlideUtil.loadNetImage(this, imgPath1, binding.ivWorkQualify);
        if (!TextUtils.isEmpty(imgPath2)) GlideUtil.loadNetImage(this, imgPath2, binding.ivHealthQualify);
        if (!TextUtils.isEmpty(imgPath3)) GlideUtil.loadNetImage(this, imgPath3, binding.ivOtherQualify);
        // The title bar's right-hand text becomes the submit action. It checks the slots in the
        // order work, health, other, so only the first empty one is reported.
        binding.bar.tvRightTitle.setText(R.string.submit);
        binding.bar.tvRightTitle.setVisibility(View.VISIBLE);
        binding.bar.tvRightTitle.setOnClickListener(v -> {

            if (TextUtils.isEmpty(imgPath1)){
                AppToastHelper.show(R.string.pleaseEnterworkImg);
                return;
            }

            if (TextUtils.isEmpty(imgPath2)){
                AppToastHelper.show(R.string.pleaseEnterHealth);
                return;
            }

            if (TextUtils.isEmpty(imgPath3)){
                AppToastHelper.show(R.string.pleaseEnterOther);
                return;
            }

            // The paths are returned under the same three keys read at start-up, with RESULT_OK,
            // and then the screen closes.
            Intent intent = new Intent();
            intent.putExtra("imgPath1",imgPath1);
            intent.putExtra("imgPath2",imgPath2);
            intent.putExtra("imgPath3",imgPath3);
            setResult(RESULT_OK,intent);
            finish();

        });


        binding.ivWorkQualify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot indices are 0 for work, 1 for health and 2 for other. setpath relies on
                // this mapping, so type must be set before select opens the dialog.
                type = 0;
                select();
            }
        });

        binding.ivHealthQualify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                select();
            }
        });

        binding.ivOtherQualify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                select();
            }
        });

    }

    /**
     * Index of the slot waiting for a picked photo. setpath reads it when the picker returns.
     */
    private int type;

    /**
     * Created on the first select and reused after that; each select replaces its callback.
     */
    PickPhotoDialog mPickPhotoDialog;

    private String imgPath1;
    private String imgPath2;
    private String imgPath3;

    private void select() {
        if (mPickPhotoDialog == null) {
            mPickPhotoDialog = new PickPhotoDialog(mActivity);
        }
        // Both branches hand their result to setpath, so the target slot is whatever type held
        // when the picker finished.
        mPickPhotoDialog.setCallBack(new PickPhotoDialog.CallBack() {
            @Override
            public void onCamera() {
                EasyPhotos.createCamera(mActivity)
                        .setFileProviderAuthority(AppConfig.APP_FILE_PROVIDER)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                setpath(photos);
                            }

                        });

            }

            @Override
            public void onAlbum() {
                // Album picking is limited to one photo, which matches setpath reading only the
                // first entry.
                EasyPhotos.createAlbum(mActivity, false, GlideEngine.getInstance())
                        .setCount(1)
                        .start(new SelectCallback() {

                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                setpath(photos);
                            }

                        });
            }
        });
        mPickPhotoDialog.show();
    }

    private void setpath(ArrayList<Photo> photos) {
        // An empty result returns before any slot changes. Otherwise only element 0 is used: with
        // type 1, for example, its path replaces imgPath2 and is shown in the health view.
        if (photos.size() == 0) {
            return;
        }
        if (type == 0) {
            imgPath1 = photos.get(0).path;
            GlideUtil.loadLocalSmall(this, imgPath1, binding.ivWorkQualify);
        }else if (type == 1) {
            imgPath2 = photos.get(0).path;
            GlideUtil.loadLocalSmall(this, imgPath2, binding.ivHealthQualify);
        }else if (type == 2) {
            imgPath3 = photos.get(0).path;
            GlideUtil.loadLocalSmall(this, imgPath3, binding.ivOtherQualify);
        }
    }



}
