/*
 * Shows one work photo passed in the headImg extra and, unless the state extra is 1, lets the user
 * replace it and submit the new path back. The upload button opens a shared pick dialog. Its
 * camera and album callbacks both swap the empty placeholder for the image view, store the first
 * photo's path in imgPath and show it as a local thumbnail. Submit, when present, returns imgPath
 * under the same headImg key and refuses to finish while the path is empty.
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
import com.valmelia.housekeeping.tech.databinding.UserModifyWorkAvatarActivityBinding;
import com.valmelia.housekeeping.tech.ui.user.dialog.PickPhotoDialog;
import com.valmelia.housekeeping.tech.utils.GlideUtil;
import com.valmelia.housekeeping.tech.widget.GlideEngine;

import java.util.ArrayList;

public class UserModifyWorkAvatarActivity extends BaseActivity<UserModifyWorkAvatarActivityBinding> {


    public static void show(Context context) {
        Intent intent = new Intent(context, UserModifyWorkAvatarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);
    }

    /**
     * Starts as the URL passed in and becomes a local file path once a photo is picked.
     */
    private String imgPath;

    /**
     * Defaults to -1 when the extra is absent, which takes the editable branch.
     */
    private int state;

    @Override
    protected void initView() {
        super.initView();


        imgPath = getIntent().getStringExtra("headImg");
        state = getIntent().getIntExtra("state",-1);

        // With an existing image the placeholder is hidden and the image is loaded from the
        // network. With none, the layout's own visibility stays.
        if (!TextUtils.isEmpty(imgPath)){
            binding.llEmpty.setVisibility(View.GONE);
            binding.rlImg.setVisibility(View.VISIBLE);
            GlideUtil.loadNetImage(this,imgPath,binding.img);
        }

        // State 1 is view-only: submit is made invisible and upload is removed, so no new photo
        // can be chosen.
        if (state ==1){
            binding.bar.tvRightTitle.setVisibility(View.INVISIBLE);
            binding.tvUpload.setVisibility(View.GONE);
        }else{

            binding.bar.tvRightTitle.setText(R.string.submit);
            binding.bar.tvRightTitle.setVisibility(View.VISIBLE);
            binding.bar.tvRightTitle.setOnClickListener(v -> {
                if (TextUtils.isEmpty(imgPath)){
                    AppToastHelper.show(R.string.pleaseEnterHeadImg);
                    return;
                }

                // The result carries the path under the key it was read from, with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("headImg",imgPath);
                setResult(RESULT_OK,intent);
                finish();

            });
        }



        // The listener is set in both states, but in state 1 the button is gone, so it gets no
        // taps.
        binding.tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();
            }
        });

    }


    PickPhotoDialog mPickPhotoDialog;

    private void select() {
        if (mPickPhotoDialog == null) {
            // Made once and reused, with a new callback set on each tap.
            mPickPhotoDialog = new PickPhotoDialog(mActivity);
        }
        mPickPhotoDialog.setCallBack(new PickPhotoDialog.CallBack() {
            @Override
            public void onCamera() {
                EasyPhotos.createCamera(mActivity)
                        .setFileProviderAuthority(AppConfig.APP_FILE_PROVIDER)
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                                // An empty result returns before the placeholder or the path
                                // changes, so the previous image stays.
                                if (photos.size()==0){
                                    return;
                                }

                                binding.llEmpty.setVisibility(View.GONE);
                                binding.rlImg.setVisibility(View.VISIBLE);

                                imgPath = photos.get(0).path;

                                GlideUtil.loadLocalSmall(UserModifyWorkAvatarActivity.this,imgPath,binding.img);


                            }
                        });

            }

            @Override
            public void onAlbum() {
                // Album choice is limited to one photo, so only element 0 is ever read.
                EasyPhotos.createAlbum(mActivity, false, GlideEngine.getInstance())
                        .setCount(1)
                        .start(new SelectCallback() {

                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                                if (photos.size()==0){
                                    return;
                                }

                                binding.llEmpty.setVisibility(View.GONE);
                                binding.rlImg.setVisibility(View.VISIBLE);

                                imgPath = photos.get(0).path;

                                GlideUtil.loadLocalSmall(UserModifyWorkAvatarActivity.this,imgPath,binding.img);
                            }
                        });
            }
        });
        mPickPhotoDialog.show();
    }
}
