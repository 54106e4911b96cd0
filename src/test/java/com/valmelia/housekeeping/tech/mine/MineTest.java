/*
 * Covers the Mine tab and the screens it opens: profile figures and shop, the gates for a
 * technician with a changed authStatus and no shop, taps ignored before the tab's state loads,
 * settings with logout, changing the mobile by SMS code, feedback, about, the QR card, and joining
 * or ending a shop membership. mine(techId) keeps the activity controller in main so closeMain can
 * tear it down after each test. server.tech(id) edits the stub's technician record, and a test
 * that needs a changed value sets it before opening the tab.
 */
package com.valmelia.housekeeping.tech.mine;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.ui.bussiness.BusinessJoinActivity;
import com.valmelia.housekeeping.tech.ui.bussiness.BusinessMyJoinActivity;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;
import com.valmelia.housekeeping.tech.ui.main.MainMineFragment;
import com.valmelia.housekeeping.tech.ui.service.ServiceTimeActivity;
import com.valmelia.housekeeping.tech.ui.user.AboutUsActivity;
import com.valmelia.housekeeping.tech.ui.user.UserFeedbackActivity;
import com.valmelia.housekeeping.tech.ui.user.UserLoginActivity;
import com.valmelia.housekeeping.tech.ui.user.UserQRCodeActivity;
import com.valmelia.housekeeping.tech.ui.user.UserSettingActivity;
import com.valmelia.housekeeping.tech.ui.user.UserSettingModifyMobileActivity;
import com.valmelia.housekeeping.tech.utils.GlideUtil;
import com.valmelia.housekeeping.tech.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends ScreenTest {
    private static final String NO_SHOP = "商家：暂无加入商家，快去绑定吧";
    private ActivityController<MainActivity> main;

    /** The Mine tab stays subscribed to EventBus until destroyed. */
    @After
    public void closeMain() {
        // Stays null in tests that build their screens without mine.
        if (main != null) main.pause().stop().destroy();
    }

    /** Logs in as a seeded technician, opens the Mine tab and waits for its figures and shop state. */
    private MainMineFragment mine(int techId) throws InterruptedException {
        session(techId);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((MainNavigateTabBar) main.get().findViewById(R.id.main_navigate_tabbar)).getChildAt(4).performClick();
        // Running the main looper lets the tab's fragment be attached before it is looked up by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        MainMineFragment f = (MainMineFragment) main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_MINE);
        // Waits until the shop line starts with 商家： and the follower count is no longer 0, so both
        // the profile and the shop state have loaded.
        waitFor(() -> text(f.binding.tvUserState).startsWith("商家：") && !text(f.binding.tvGuanzhu).equals("0"));
        return f;
    }

    private static String sub(View settingRow) {
        return text(settingRow.findViewById(R.id.subtitle));
    }

    private UserSettingActivity settings() throws InterruptedException {
        MainMineFragment f = mine(1);
        f.binding.llModifyUserInfo.performClick();
        return next(main.get(), UserSettingActivity.class);
    }

    @Test
    public void mineTabShowsProfileFiguresAndShop() throws Exception {
        MainMineFragment f = mine(1);
        assertEquals("商家：安心家政服务中心", text(f.binding.tvUserState));
        assertEquals("李秀兰", text(f.binding.tvUserName));
        assertEquals("在线", text(f.binding.tvUserOnline));
        // orders 30–33 scored 5,4,5,3; one of their three customers came back
        assertEquals("75.0", text(f.binding.tvGood));
        assertEquals("33.3", text(f.binding.tvBack));
        assertEquals("12", text(f.binding.tvGuanzhu));
        assertEquals("4", text(f.binding.tvDan));
        assertEquals(View.GONE, f.binding.llCompleteInfo.getVisibility());
        assertEquals("安心家政服务中心", sub(f.binding.settingJoinBusiness));
        f.binding.settingServiceTimes.performClick();
        started(main.get(), ServiceTimeActivity.class);
    }

    @Test
    public void mineTabGatesUnverifiedTechnicianWithoutShop() throws Exception {
        // The record is changed before mine runs, so the tab loads the edited status.
        server.tech(2).put("authStatus", 2);
        MainMineFragment f = mine(2);
        assertEquals("暂停", text(f.binding.tvUserOnline));
        assertEquals(View.VISIBLE, f.binding.llCompleteInfo.getVisibility());
        assertEquals("去完成", text(f.binding.authState1));
        assertEquals(NO_SHOP, text(f.binding.tvUserState));
        // QR and join taps ask the user to finish personal verification first.
        for (View v : new View[]{f.binding.settingUserQrcode, f.binding.tvJoinBusiness1}) {
            v.performClick();
            assertEquals("请先完成个人认证", toast());
        }
        // Each of these service and shop taps is refused with a no-shop toast.
        for (View v : new View[]{f.binding.settingServiceItems, f.binding.settingServiceTimes, f.binding.settingServiceAreas,
                f.binding.tvServiceArea, f.binding.settingJoinBusiness}) {
            v.performClick();
            assertEquals("暂未加入商家", toast());
        }
        // None of the gated taps may start a screen.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void mineTabIgnoresTapsUntilItsStateLoads() throws Exception {
        session(1);
        // The server's stored token no longer matches the session, so the tab's requests end in a
        // login-expired toast and its state never loads.
        server.tech(1).put("token", "signed-in-elsewhere");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((MainNavigateTabBar) main.get().findViewById(R.id.main_navigate_tabbar)).getChildAt(4).performClick();
        waitFor(() -> ShadowToast.showedToast("登录已失效，请重新登录"));
        MainMineFragment f = (MainMineFragment) main.get().getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_MINE);
        // Taps on every gated view while the state is missing must start nothing.
        for (View v : new View[]{f.binding.authState1, f.binding.settingUserInfo, f.binding.tvJoinBusiness1, f.binding.settingUserQrcode,
                f.binding.settingServiceItems, f.binding.settingServiceTimes, f.binding.settingServiceAreas, f.binding.tvServiceArea,
                f.binding.settingJoinBusiness}) {
            v.performClick();
        }
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void settingsShowPhoneAndLogOutOpensLogIn() throws Exception {
        UserSettingActivity settings = settings();
        assertEquals("13800000001", sub(settings.binding.settingModifyMobile));
        settings.binding.tvLogout.performClick();
        assertTrue(settings.isFinishing());
        // Logging out clears both the stored token and the cached user info.
        assertEquals("", App.getToken());
        assertNull(App.getUserInfo());
        UserLoginActivity login = next(settings, UserLoginActivity.class);
        // Running the looper gives the login screen any chance to finish itself or start another
        // screen; it must do neither.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void changesMobileBySmsCode() throws Exception {
        UserSettingActivity settings = settings();
        settings.binding.settingModifyMobile.performClick();
        UserSettingModifyMobileActivity m = next(settings, UserSettingModifyMobileActivity.class);
        assertEquals("13800000001", text(m.binding.etMobile));
        m.binding.etNewMobile.setText("13900000009");
        m.binding.tvGetCode.performClick();
        // The button's label ending in "s" means the resend countdown is running, which happens
        // only after the code request succeeds.
        waitFor(() -> text(m.binding.tvGetCode).endsWith("s"));
        // server.lastCode gives the code the stub sent to this number.
        m.binding.etSmsCode.setText(server.lastCode("13900000009"));
        m.binding.tvConfirm.performClick();
        waitFor(m::isFinishing);
        assertEquals(m.getString(R.string.changePhoneOk), toast());
        // Both the server record and the cached user now hold the new number.
        assertEquals("13900000009", server.tech(1).getString("phone"));
        assertEquals("13900000009", App.getUserInfo().phone);
    }

    @Test
    public void changeMobileRefusesBadNumberAndCode() throws Exception {
        session(1);
        // Built directly, without settings, so the checks start from empty fields.
        UserSettingModifyMobileActivity m = Robolectric.buildActivity(UserSettingModifyMobileActivity.class).setup().get();
        m.binding.tvConfirm.performClick();
        assertEquals("请输入新手机号", toast());
        // A number with too few digits is rejected before any code is requested.
        m.binding.etNewMobile.setText("1390000");
        m.binding.tvGetCode.performClick();
        assertEquals(m.getString(R.string.enterRightPhone), toast());
        m.binding.etNewMobile.setText("13900000009");
        m.binding.tvConfirm.performClick();
        assertEquals("请输入验证码", toast());
        m.binding.etSmsCode.setText("000000");
        m.binding.tvConfirm.performClick();
        // The server rejects the code, so the screen stays open and the phone is unchanged.
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(m.isFinishing());
        assertEquals("13800000001", server.tech(1).getString("phone"));
    }

    @Test
    public void sendsFeedback() throws Exception {
        UserSettingActivity settings = settings();
        settings.binding.settingModifyFeedback.performClick();
        UserFeedbackActivity fb = next(settings, UserFeedbackActivity.class);
        // The second type stays picked, and the server stores it as "2".
        fb.binding.tvType2.performClick();
        fb.binding.etContent.setText("订单列表加载慢");
        fb.binding.etPhone.setText("13800000001");
        fb.binding.tvSubmit.performClick();
        waitFor(fb::isFinishing);
        assertEquals(fb.getString(R.string.feedBackOk), toast());
        com.alibaba.fastjson.JSONObject kept = server.state().getJSONArray("feedback").getJSONObject(0);
        assertEquals("2", kept.getString("type"));
        assertEquals("订单列表加载慢", kept.getString("content"));
        assertEquals("13800000001", kept.getString("phone"));
    }

    @Test
    public void feedbackNeedsContentAndPhone() throws Exception {
        session(1);
        UserFeedbackActivity fb = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        fb.binding.etPhone.setText("13800000001");
        fb.binding.tvSubmit.performClick();
        assertEquals("请输入反馈内容", toast());
        fb.binding.etContent.setText("好用");
        fb.binding.etPhone.setText("");
        fb.binding.tvSubmit.performClick();
        assertEquals("请输入联系电话", toast());
        // Running the looper lets any queued request through; the feedback list must still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.state().getJSONArray("feedback").isEmpty());
    }

    @Test
    public void aboutUsOpens() throws Exception {
        UserSettingActivity settings = settings();
        settings.binding.settingAboutUs.performClick();
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        assertEquals("关于我们", text(about.findViewById(R.id.tv_activity_title)));
    }

    @Test
    public void qrCardShowsStoredUser() throws Exception {
        MainMineFragment f = mine(1);
        f.binding.settingUserQrcode.performClick();
        UserQRCodeActivity qr = next(main.get(), UserQRCodeActivity.class);
        assertEquals("李秀兰", text(qr.binding.tvName));
        assertEquals(2, qr.binding.flSkill.getChildCount());
        assertEquals("深度保洁", text(qr.binding.flSkill.getChildAt(1).findViewById(R.id.tv_tag)));
        // The QR image is drawn as a bitmap 800 px wide.
        assertEquals(800, ((BitmapDrawable) qr.binding.ivQr.getDrawable()).getBitmap().getWidth());

        // Options of the head and small loaders stay on their own requests.
        GlideUtil.loadNetSmall(qr, server.url() + "a.png", R.mipmap.ic_launcher, qr.binding.ivAvatar);
        // A fresh request after loadNetSmall must carry none of its options: placeholder 0, no
        // size override, no transformation, memory cache on.
        RequestBuilder<Drawable> other = Glide.with(qr).load(server.url() + "b.png");
        assertEquals(0, other.getPlaceholderId());
        assertFalse(other.isValidOverride() || other.isTransformationSet() || !other.isMemoryCacheable());
    }

    @Test
    public void joinsShopByInviteCode() throws Exception {
        MainMineFragment f = mine(2);
        assertEquals(NO_SHOP, text(f.binding.tvUserState));
        f.binding.tvJoinBusiness1.performClick();
        BusinessJoinActivity join = next(main.get(), BusinessJoinActivity.class);
        join.binding.tvSubmit.performClick();
        assertEquals("输入商家邀请码", toast());
        join.binding.verifyView.setText("000000");
        // The stub rejects this code and accepts the one entered next.
        join.binding.tvSubmit.performClick();
        waitFor(() -> "邀请码无效".equals(toast()));
        join.binding.verifyView.setText("666888");
        join.binding.tvSubmit.performClick();
        waitFor(join::isFinishing);
        assertEquals("申请成功，等待审核。", toast());
        // The Mine tab, still alive in main, updates its shop line without being reopened.
        waitFor(() -> text(f.binding.tvUserState).equals("商家：安心家政服务中心"));
        assertEquals(View.GONE, f.binding.llCompleteInfo.getVisibility());
        assertEquals(1, server.tech(2).getIntValue("shopId"));
    }

    @Test
    public void myShopEndsMembership() throws Exception {
        MainMineFragment f = mine(1);
        f.binding.settingJoinBusiness.performClick();
        BusinessMyJoinActivity my = next(main.get(), BusinessMyJoinActivity.class);
        // Technician 1 belongs to exactly one shop, so the list shows a single row.
        waitFor(() -> my.binding.rvList.getChildCount() == 1);
        View row = my.binding.rvList.getChildAt(0);
        assertEquals("安心家政服务中心", text(row.findViewById(R.id.tv_shopname)));
        // Tapping this row's tv_contact ends the membership and closes the screen.
        row.findViewById(R.id.tv_contact).performClick();
        waitFor(my::isFinishing);
        assertEquals("解约成功", toast());
        waitFor(() -> text(f.binding.tvUserState).equals(NO_SHOP));
        assertEquals("暂未加入", sub(f.binding.settingJoinBusiness));
        // The server record's shopId drops to 0.
        assertEquals(0, server.tech(1).getIntValue("shopId"));
    }
}
