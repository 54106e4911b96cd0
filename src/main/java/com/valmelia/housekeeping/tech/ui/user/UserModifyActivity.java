/*
 * Collects a technician's verification data and submits it: ID card images with name and ID
 * number, a work avatar, up to three qualification images, skill tags and a free-text
 * introduction. Each row opens a sub-screen with startActivityForResult, passing the current
 * values and the "state" extra, and onActivityResult stores what comes back in fields and marks
 * the row done. When state is not -1, getInfo loads the earlier submission and setData copies it
 * into the same fields. Saving checks the required images, puts six paths into files in a fixed
 * order, uploads the local ones through uploadFile, then uploadData submits everything, posts
 * UserInfoChangeEvent and closes the screen.
 */
package com.valmelia.housekeeping.tech.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.libs.framework.I.SimpleTextListener;
import com.libs.framework.utils.AppToastHelper;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.base.BaseActivity;
import com.valmelia.housekeeping.tech.bean.Skill;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.bean.event.AuthInfo;
import com.valmelia.housekeeping.tech.bean.event.UserInfoChangeEvent;
import com.valmelia.housekeeping.tech.databinding.AppBaseTitleWhiteLayoutBinding;
import com.valmelia.housekeeping.tech.databinding.UserModifyActivityBinding;
import com.valmelia.housekeeping.tech.netUtil.MyObserver;
import com.valmelia.housekeeping.tech.netUtil.netserver.StoreService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserModifyActivity extends BaseActivity<UserModifyActivityBinding> {


    public static void show(Context context) {
        Intent intent = new Intent(context, UserModifyActivity.class);
        context.startActivity(intent);
    }
    /**
     * Read from the "state" extra, default -1. At -1 no earlier data is loaded and the skill row
     * does nothing; at 1 the save button is hidden and the introduction is locked. The value is
     * also forwarded to the sub-screens.
     */
    private int state;
    private AuthInfo authInfo;
    /**
     * The image fields hold either a local file path picked on a sub-screen or a remote URL loaded
     * from the server; uploadFile tells them apart by the "http" prefix.
     */
    private String imgFrontPath;

    private String imgBackPath;

    private String name;

    private String idNumber;
    private String imgPath1;

    private String imgPath2;

    private String imgPath3;

    private String headImg;

    private String skillTags;

    private UserInfo userInfo;
    private static final int REQUEST_IDENTITY = 100;
    private static final int REQUEST_WORK_AVATAR = 101;
    private static final int REQUEST_QUALIFY = 102;
    private static final int REQUEST_SKILL = 103;
    private static final int SDCRAD_REQ4 = 104;

    @Override
    protected void initTitleBar(AppBaseTitleWhiteLayoutBinding bar) {
        super.initTitleBar(binding.bar);

    }

    /**
     * Fixed index order that uploadData relies on: 0 front, 1 back, 2 to 4 qualification images, 5
     * work avatar.
     */
    private List<String> files = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        state=getIntent().getIntExtra("state",-1);
        // 多行编辑，设置文本变化监听
        binding.etIntroduce.addTextChangedListener(new SimpleTextListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, for example 57 characters give "57/200".
                binding.tvTextCount.setText(s.length() + "/200");
            }
        });

        // 实名认证
        binding.settingIdentityVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current values so the identity screen can show them; it answers with
                // different keys ("front", "back", "id"), read in onActivityResult.
                Intent intent = new Intent(getApplicationContext(), UserModifyIdentityActivity.class);
                intent.putExtra("imgFrontPath", imgFrontPath);
                intent.putExtra("imgBackPath", imgBackPath);
                intent.putExtra("name", name);
                intent.putExtra("ID", idNumber);
                intent.putExtra("state", state);
                startActivityForResult(intent, REQUEST_IDENTITY);
            }
        });
        // 设置工装头像
        binding.settingWorkAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), UserModifyWorkAvatarActivity.class);
                intent.putExtra("headImg", headImg);
                intent.putExtra("state", state);
                startActivityForResult(intent, REQUEST_WORK_AVATAR);
            }
        });

        // 上传资质
        binding.settingQualify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), UserModifyQualifyActivity.class);
                intent.putExtra("imgPath1", imgPath1);
                intent.putExtra("imgPath2", imgPath2);
                intent.putExtra("imgPath3", imgPath3);
                intent.putExtra("state", state);
                startActivityForResult(intent, REQUEST_QUALIFY);
            }
        });


        // 提供服务
        binding.settingSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skill picker opens only when state is not -1; nothing is passed in, so it
                // starts without the current selection.
                if (-1 != state) {
                    Intent intent = new Intent(getApplicationContext(), UserModifySkillActivity.class);
                    startActivityForResult(intent, REQUEST_SKILL);
                }
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the front card, avatar and first qualification image are required. The back
                // and the second and third qualification images may be empty; they still take
                // their slots in files and isAllHttp skips them.
                if (TextUtils.isEmpty(imgFrontPath)) {
                    AppToastHelper.show("请添加实名认证信息");
                    return;
                }
                if (TextUtils.isEmpty(headImg)) {
                    AppToastHelper.show("请添加工装头像");
                    return;
                }
                if (TextUtils.isEmpty(imgPath1)) {
                    AppToastHelper.show("请添加资质信息");
                    return;
                }

                // Cleared so a repeated tap rebuilds the list from the current fields instead of
                // growing past six entries.
                files.clear();
                files.add(imgFrontPath);
                files.add(imgBackPath);
                files.add(imgPath1);
                files.add(imgPath2);
                files.add(imgPath3);
                files.add(headImg);
                uploadFile(files);

            }
        });
        // The phone number comes from the cached user info when one exists.
        if (App.getUserInfo() != null) {
            userInfo = App.getUserInfo();
            binding.settingModifyMobile.setContent(userInfo.phone);
        }
        if (-1 != state) {
            getInfo();
            // View-only mode: the screen can show the loaded data but not save it.
            if (1 == state) {
                binding.tvSave.setVisibility(View.GONE);
            }
        }

    }

    private void getInfo() {
        StoreService.authenticationInfo(new MyObserver<String>(this, true) {
            @Override
            protected void onHandleError(String errorStr) {
                super.onHandleError(errorStr);
                AppToastHelper.show(errorStr);
            }

            @Override
            protected void onHandleSuccess(String result) {
                super.onHandleSuccess(result);
                // The response body is parsed as AuthInfo and all its values replace the fields
                // through setData.
                authInfo = JSON.parseObject(result, AuthInfo.class);
                setData();
            }
        });
    }
    /**
     * Every row is marked done here whatever the values are, because the data comes from an
     * earlier submission.
     */
    private void setData() {
        imgFrontPath = authInfo.idAImage;
        imgBackPath = authInfo.idBImage;
        imgPath1 = authInfo.jobImage;
        imgPath2 = authInfo.healthImage;
        imgPath3 = authInfo.credentialsImages;
        headImg = authInfo.avatarImage;
        name = authInfo.realName;
        idNumber = authInfo.idNumber;

        skillTags = authInfo.skillTags;
        // Locked before the text is set, so the loaded introduction is shown but can't be edited.
        if (1 == state) {
            binding.etIntroduce.setEnabled(false);
        }
        binding.etIntroduce.setText(authInfo.description);
        binding.settingIdentityVerify.setSubTitle(getString(R.string.selectOk));
        binding.settingIdentityVerify.setSubTitleColor(Color.parseColor("#66bb66"));

        binding.settingWorkAvatar.setSubTitle(getString(R.string.selectOk));
        binding.settingWorkAvatar.setSubTitleColor(Color.parseColor("#66bb66"));

        binding.settingQualify.setSubTitle(getString(R.string.selectOk));
        binding.settingQualify.setSubTitleColor(Color.parseColor("#66bb66"));

        binding.settingSkill.setContent(skillTags);
    }

    // Uploads every local path; once all entries are remote URLs the form is submitted
    private void uploadFile(List<String> files) {
        // If nothing is local, the first pass submits at once. Otherwise each non-empty local path
        // starts its own upload, and each success writes the returned URL into its slot (finalI
        // keeps the index for the callback) and checks again. Example: front and avatar local, the
        // rest URLs: uploads start for slots 0 and 5, and whichever finishes second sees only URLs
        // and calls uploadData.
        for (int i = 0; i < files.size(); i++) {
            String path = files.get(i);
            if (isAllHttp(files)) {
                uploadData();
                return;
            } else {
                if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                    int finalI = i;
                    StoreService.uploadImg(path, new MyObserver<String>(this, true) {
                        @Override
                        protected void onHandleError(String errorStr) {
                            super.onHandleError(errorStr);
                            // A failed upload only shows the message; nothing is submitted, and
                            // the URLs already written stay in files but not in the fields, so the
                            // next save uploads from the fields again.
                            AppToastHelper.show(errorStr);
                        }

                        @Override
                        protected void onHandleSuccess(String result) {
                            super.onHandleSuccess(result);
                            // The upload response is a JSON object whose "url" value replaces the
                            // local path.
                            String data = JSON.parseObject(result).getString("url");
                            files.set(finalI, data);
                            if (isAllHttp(files)) {
                                uploadData();
                            }
                        }
                    });
                }
            }
        }
    }

    private void uploadData() {

        // Skill names are sent as one comma-joined string (skillTags): the loaded ones, or those
        // picked on this screen, joined in onActivityResult.
        StoreService.authentication(
                files.get(0),
                files.get(1),
                name,
                idNumber,
                files.get(5),
                files.get(2),
                files.get(3),
                files.get(4),
                skillTags,
                binding.etIntroduce.getText().toString(),
                new MyObserver<String>(this, true) {
                    @Override
                    protected void onHandleError(String errorStr) {
                        super.onHandleError(errorStr);
                        AppToastHelper.show(errorStr);
                    }

                    @Override
                    protected void onHandleSuccess(String result) {
                        super.onHandleSuccess(result);
                        // Listeners are told the user data changed before this screen closes.
                        EventBus.getDefault().post(new UserInfoChangeEvent());
                        finish();
                    }
                });
    }

    /**
     * A value counts as uploaded when it starts with "http", which also matches "https"; an unset
     * (empty) optional image needs no upload.
     */
    private boolean isAllHttp(List<String> files) {
        // An empty list, or one with only empty entries, counts as all uploaded.
        boolean isAllHttp = true;
        for (String path : files) {
            if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
                isAllHttp = false;
                break;
            }
        }
        return isAllHttp;
    }

    private void changeState() {
    }

    private List<Skill> skills = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled sub-screens return no data and the previous values stay.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_IDENTITY:
                imgBackPath = data.getStringExtra("back");
                imgFrontPath = data.getStringExtra("front");
                name = data.getStringExtra("name");
                idNumber = data.getStringExtra("id");
                binding.settingIdentityVerify.setSubTitle(getString(R.string.selectOk));
                binding.settingIdentityVerify.setSubTitleColor(Color.parseColor("#66bb66"));
                break;
            case REQUEST_WORK_AVATAR:
                headImg = data.getStringExtra("headImg");
                binding.settingWorkAvatar.setSubTitle(getString(R.string.selectOk));
                binding.settingWorkAvatar.setSubTitleColor(Color.parseColor("#66bb66"));
                break;
            case REQUEST_QUALIFY:
                imgPath1 = data.getStringExtra("imgPath1");
                imgPath2 = data.getStringExtra("imgPath2");
                imgPath3 = data.getStringExtra("imgPath3");
                binding.settingQualify.setSubTitle(getString(R.string.selectOk));
                binding.settingQualify.setSubTitleColor(Color.parseColor("#66bb66"));
                break;
            case REQUEST_SKILL:
                skills.clear();
                // The "skills" extra is a JSON array of Skill objects; it replaces the earlier
                // selection completely.
                skills.addAll(JSON.parseArray(data.getStringExtra("skills"), Skill.class));
                binding.settingSkill.setSubTitle(getString(R.string.selectOk));
                binding.settingSkill.setSubTitleColor(Color.parseColor("#66bb66"));
                // Skill names joined by commas, for example "A", "B" gives "A,B". The result is
                // shown in the row and kept in skillTags, which uploadData sends.
                StringBuilder tags = new StringBuilder(skills.get(0).name);
                for (int i = 1; i < skills.size(); i++) {
                    tags.append(",");
                    tags.append(skills.get(i).name);
                }
                skillTags = tags.toString();
                binding.settingSkill.setContent(skillTags);
                break;
        }

    }

}
