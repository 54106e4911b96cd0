package com.valmelia.housekeeping.tech.verify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;
import com.valmelia.housekeeping.tech.ui.main.MainMineFragment;
import com.valmelia.housekeeping.tech.ui.user.UserModifyActivity;
import com.valmelia.housekeeping.tech.ui.user.UserModifyIdentityActivity;
import com.valmelia.housekeeping.tech.ui.user.UserModifyQualifyActivity;
import com.valmelia.housekeeping.tech.ui.user.UserModifySkillActivity;
import com.valmelia.housekeeping.tech.ui.user.UserModifyWorkAvatarActivity;
import com.valmelia.housekeeping.tech.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verification: the form from the Mine tab, its four sub-screens, photo picking and submission. */
public class VerifyTest extends ScreenTest {
    /**
     * Base64 image bytes that picture() writes as the content of both test files.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Kept in a field so that closeMain can take the main screen down after each test that built
     * it.
     */
    private ActivityController<MainActivity> main;
    /** The album stand-in answers the first image by name, the camera the newest one. */
    private String album, camera;

    @Before
    public void pictures() throws IOException {
        // With storage and camera permissions granted in advance, the photo sheet does not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The two timestamps, 1000 and 2000 ms, make b.png the newer file, so the album and camera
        // choices give two different paths.
        album = picture(new File(dir, "a.png"), 1000);
        camera = picture(new File(dir, "b.png"), 2000);
    }

    private static String picture(File f, long time) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        f.setLastModified(time);
        return f.getAbsolutePath();
    }

    @After
    public void closeMain() {
        // main is still null when a test fails before mine() runs.
        if (main != null) main.pause().stop().destroy();
    }

    /** The Mine tab of technician 2 once its state has loaded. */
    private MainMineFragment mine() throws InterruptedException {
        session(2);
        // Child 4 of the tab bar is the fifth tab, Mine; idling the looper commits its fragment so
        // the lookup by tag finds it.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((MainNavigateTabBar) main.get().findViewById(R.id.main_navigate_tabbar)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainMineFragment f = (MainMineFragment) main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_MINE);
        waitFor(() -> text(f.binding.tvUserState).startsWith("商家："));
        return f;
    }

    /** The form as technician 2, who never submitted, opens it from the Mine tab's "去完成". */
    private UserModifyActivity form() throws InterruptedException {
        // Setting authStatus to 2 and dropping auth from the server record makes the form open
        // with nothing saved.
        server.tech(2).fluentPut("authStatus", 2).remove("auth");
        MainMineFragment f = mine();
        assertEquals("去完成", text(f.binding.authState1));
        return open(f.binding.authState1, main.get(), UserModifyActivity.class);
    }

    /** Clicks the view and builds the screen it started; a form waits for its saved data. */
    private static <A extends Activity> A open(View v, Activity from, Class<A> type) throws InterruptedException {
        v.performClick();
        A a = next(from, type);
        // A form is returned only after its qualification row's subtitle reads "已选择", so the tests
        // act on it after its saved data has loaded.
        if (a instanceof UserModifyActivity) waitFor(() -> text(((UserModifyActivity) a).binding.settingQualify.findViewById(R.id.subtitle)).equals("已选择"));
        return a;
    }

    /** Taps the image, then the sheet's album or camera choice. */
    private static void pick(View image, boolean fromCamera) {
        image.performClick();
        ShadowDialog.getLatestDialog().findViewById(fromCamera ? R.id.tv_camera : R.id.tv_album).performClick();
        // Idling the main looper delivers the chosen picture to the screen before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks submit: the toast shows, or (null) the screen closes. */
    private static void submit(View button, String toast) {
        button.performClick();
        // A null toast means every field is filled, so the screen must be finishing rather than
        // showing a message.
        if (toast != null) assertEquals(toast, toast());
        else assertTrue(((Activity) button.getContext()).isFinishing());
    }

    /** Hands the finished sub-screen's result to the form as the system would. */
    private static Intent back(UserModifyActivity form, Activity sub) {
        assertEquals(Activity.RESULT_OK, shadowOf(sub).getResultCode());
        // The sub-screen's own intent is passed as the request, and the result intent is returned
        // so tests can read the extras the form was given.
        shadowOf(form).receiveResult(sub.getIntent(), Activity.RESULT_OK, shadowOf(sub).getResultIntent());
        return shadowOf(sub).getResultIntent();
    }

    private Intent identity(UserModifyActivity form) throws InterruptedException {
        UserModifyIdentityActivity id = open(form.binding.settingIdentityVerify, form, UserModifyIdentityActivity.class);
        // The screen names only the first missing item, so these fields are filled in its check
        // order: front photo, back photo, name, ID number.
        submit(id.binding.tvSubmit, "请上传身份证正面照");
        pick(id.binding.ivFront, false);
        submit(id.binding.tvSubmit, "请上传身份证反面照");
        pick(id.binding.ivBack, true);
        submit(id.binding.tvSubmit, "请输入真实姓名");
        id.binding.etName.setText("赵敏");
        submit(id.binding.tvSubmit, "请输入身份证号");
        id.binding.etId.setText("310101199001011111");
        submit(id.binding.tvSubmit, null);
        return back(form, id);
    }

    private Intent avatar(UserModifyActivity form) throws InterruptedException {
        UserModifyWorkAvatarActivity a = open(form.binding.settingWorkAvatar, form, UserModifyWorkAvatarActivity.class);
        submit(a.binding.bar.tvRightTitle, "请上传工作头像");
        pick(a.binding.tvUpload, true);
        assertEquals(View.VISIBLE, a.binding.rlImg.getVisibility());
        submit(a.binding.bar.tvRightTitle, null);
        return back(form, a);
    }

    private Intent qualify(UserModifyActivity form) throws InterruptedException {
        UserModifyQualifyActivity q = open(form.binding.settingQualify, form, UserModifyQualifyActivity.class);
        submit(q.binding.bar.tvRightTitle, "请上传工牌照片");
        pick(q.binding.ivWorkQualify, false);
        submit(q.binding.bar.tvRightTitle, "请上传健康证明");
        pick(q.binding.ivHealthQualify, true);
        submit(q.binding.bar.tvRightTitle, "请上传证书或其他资料");
        pick(q.binding.ivOtherQualify, false);
        submit(q.binding.bar.tvRightTitle, null);
        return back(form, q);
    }

    private void skills(UserModifyActivity form) throws InterruptedException {
        UserModifySkillActivity s = open(form.binding.settingSkill, form, UserModifySkillActivity.class);
        // Waits until all five skill tags have loaded before clicking any of them.
        waitFor(() -> s.binding.flAllSkill.getChildCount() == 5);
        submit(s.binding.bar.tvRightTitle, "请至少选择一个技能");
        // Tapping three tags hits the cap of two, so only the first two end up selected and the
        // third gives the limit toast.
        for (int i = 0; i < 3; i++) s.binding.flAllSkill.getChildAt(i).findViewById(R.id.tv_tag).performClick();
        assertEquals("最多可选2个技能", toast());
        assertEquals(2, s.binding.flSelectSkill.getChildCount());
        submit(s.binding.bar.tvRightTitle, null);
        back(form, s);
    }

    @Test
    public void identityTakesBothCardPhotosNameAndId() throws Exception {
        Intent r = identity(form());
        assertEquals(album, r.getStringExtra("front"));
        assertEquals(camera, r.getStringExtra("back"));
        assertEquals("赵敏", r.getStringExtra("name"));
        assertEquals("310101199001011111", r.getStringExtra("id"));
    }

    @Test
    public void workAvatarTakesOnePhoto() throws Exception {
        assertEquals(camera, avatar(form()).getStringExtra("headImg"));
    }

    @Test
    public void qualificationsTakeThreePhotos() throws Exception {
        Intent r = qualify(form());
        assertEquals(album, r.getStringExtra("imgPath1"));
        assertEquals(camera, r.getStringExtra("imgPath2"));
        assertEquals(album, r.getStringExtra("imgPath3"));
    }

    @Test
    public void skillsPickUpToTwo() throws Exception {
        UserModifyActivity form = form();
        skills(form);
        // The two selected skills show on the form joined by a comma.
        assertEquals("日常保洁,深度保洁", text(form.binding.settingSkill.findViewById(R.id.content)));
    }

    @Test
    public void formRefusesMissingFrontHeadOrQualification() throws Exception {
        UserModifyActivity form = form();
        // The form checks identity, then the work avatar, then qualifications, so each step fills
        // one item and expects the next message.
        submit(form.binding.tvSave, "请添加实名认证信息");
        identity(form);
        submit(form.binding.tvSave, "请添加工装头像");
        avatar(form);
        submit(form.binding.tvSave, "请添加资质信息");
    }

    @Test
    public void savesWithOptionalImagesUnset() throws Exception {
        // authStatus 0 leaves the earlier auth record in place; the ID back image is removed and
        // the health and credential images are blanked before saving.
        JSONObject auth = server.tech(2).fluentPut("authStatus", 0).getJSONObject("auth");
        auth.remove("idBImage");
        auth.fluentPut("healthImage", "").put("credentialsImages", "");
        UserModifyActivity form = open(mine().binding.authState1, main.get(), UserModifyActivity.class);
        form.binding.tvSave.performClick();
        waitFor(form::isFinishing);
        JSONObject sent = server.tech(2).getJSONObject("auth");
        assertEquals(auth.getString("jobImage"), sent.getString("jobImage"));
        // A missing key would concatenate as "null", so this holds only if all three images were
        // sent as empty strings.
        assertEquals("", sent.getString("idBImage") + sent.getString("healthImage") + sent.getString("credentialsImages"));
    }

    @Test
    public void submitUploadsPhotosSendsAndShowsItBack() throws Exception {
        UserModifyActivity form = form();
        identity(form);
        avatar(form);
        qualify(form);
        skills(form);
        form.binding.etIntroduce.setText("做事认真");
        form.binding.tvSave.performClick();
        waitFor(form::isFinishing);
        JSONObject auth = server.tech(2).getJSONObject("auth");
        assertEquals("赵敏", auth.getString("realName"));
        assertEquals("310101199001011111", auth.getString("idNumber"));
        assertEquals("日常保洁,深度保洁", auth.getString("skillTags"));
        assertEquals("做事认真", auth.getString("description"));
        for (String k : new String[]{"idAImage", "idBImage", "avatarImage", "jobImage", "healthImage", "credentialsImages"}) {
            // Every image field must hold a URL under the server's upload path, not the local file
            // path that was picked.
            assertTrue(k, auth.getString(k).startsWith(server.url() + "files/up"));
        }
        MainMineFragment f = (MainMineFragment) main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_MINE);
        // After saving, the Mine tab's status changes to "审核中" once it has reloaded.
        waitFor(() -> text(f.binding.authState1).equals("审核中"));

        // Opened again: what was sent shows, and saving it unchanged sends it again as it was.
        UserModifyActivity again = open(f.binding.authState1, main.get(), UserModifyActivity.class);
        assertEquals("做事认真", again.binding.etIntroduce.getText().toString());
        assertEquals("日常保洁,深度保洁", text(again.binding.settingSkill.findViewById(R.id.content)));
        UserModifyIdentityActivity id = open(again.binding.settingIdentityVerify, again, UserModifyIdentityActivity.class);
        assertEquals("赵敏", id.binding.etName.getText().toString());
        assertEquals("310101199001011111", id.binding.etId.getText().toString());
        // On reopening, the identity sub-screen receives the uploaded front-image URL, not a local
        // path.
        assertEquals(auth.getString("idAImage"), id.getIntent().getStringExtra("imgFrontPath"));
        UserModifyQualifyActivity q = open(again.binding.settingQualify, again, UserModifyQualifyActivity.class);
        submit(q.binding.bar.tvRightTitle, null);
        // Submitting the qualification screen unchanged hands back the stored credentials URL as
        // the third image.
        assertEquals(auth.getString("credentialsImages"), back(again, q).getStringExtra("imgPath3"));
        again.binding.tvSave.performClick();
        waitFor(again::isFinishing);
        assertEquals("日常保洁,深度保洁", server.tech(2).getJSONObject("auth").getString("skillTags"));
        assertEquals(auth.getString("jobImage"), server.tech(2).getJSONObject("auth").getString("jobImage"));
    }
}
