package com.valmelia.housekeeping.tech.user;

import android.text.Layout;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valmelia.housekeeping.tech.App;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;
import com.valmelia.housekeeping.tech.ui.main.MainBusyTimeFragment;
import com.valmelia.housekeeping.tech.ui.main.MainFeedFragment;
import com.valmelia.housekeeping.tech.ui.main.MainMessageFragment;
import com.valmelia.housekeeping.tech.ui.main.MainMineFragment;
import com.valmelia.housekeeping.tech.ui.main.MainOrderFragment;
import com.valmelia.housekeeping.tech.ui.user.UserLoginActivity;
import com.valmelia.housekeeping.tech.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends ScreenTest {
    private UserLoginActivity open() {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before a test reads them.
        return Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    private static String text(UserLoginActivity activity, int id) {
        return text(activity.findViewById(id));
    }

    @Test
    public void logsInBySmsCode() throws Exception {
        UserLoginActivity login = open();
        login.binding.etMobile.setText("13912345678");
        login.binding.tvGetCode.performClick();
        // The get-code label ends in "s" only once its countdown runs, so the code is read from
        // the server only after the request has been made.
        waitFor(() -> text(login, R.id.tv_get_code).endsWith("s"));
        String code = server.lastCode("13912345678");
        login.binding.etSmsCode.setText(code);
        // The agreement box must be ticked before login, or the screen stops at the agreement
        // toast, as refusesWrongInput shows.
        login.binding.ivProtocolCheck.performClick();
        login.binding.tvLogin.performClick();
        waitFor(login::isFinishing);

        started(login, MainActivity.class);
        String id = PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "userid");
        // The token saved in preferences must match the one the server holds for the user id that
        // was saved alongside it.
        assertEquals(server.tech(Integer.parseInt(id)).getString("token"), PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token"));
        assertEquals("13912345678", App.getUserInfo().phone);
        // Every captured log line is checked, so neither the SMS code nor the session token may
        // appear in any message.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse("device log: " + item.msg, item.msg.contains(code) || item.msg.contains(App.getToken()));
        }
    }

    @Test
    public void storedTokenOpensMainScreen() throws Exception {
        session(1);
        UserLoginActivity login = open();
        waitFor(login::isFinishing);
        started(login, MainActivity.class);
    }

    @Test
    public void refusesWrongInput() throws Exception {
        UserLoginActivity login = open();
        // Each step below supplies only the input that the previous toast asked for, so each toast
        // names the next check in turn: empty mobile, a 7-digit number, then the missing
        // agreement.
        assertEquals("", text(login.binding.etMobile));
        login.binding.tvLogin.performClick();
        assertEquals(login.binding.etMobile.getHint().toString(), toast());
        login.binding.etMobile.setText("1391234");
        login.binding.tvGetCode.performClick();
        assertEquals(login.getString(R.string.enterRightPhone), toast());
        login.binding.etMobile.setText("13912345678");
        login.binding.etSmsCode.setText("000000");
        login.binding.tvLogin.performClick();
        assertEquals(login.getString(R.string.ProtocolAgreeString), toast());

        login.binding.ivProtocolCheck.performClick();
        login.binding.tvLogin.performClick();
        // The reply about the code "000000" arrives after the click, so the test waits until the
        // toast no longer shows the agreement text.
        waitFor(() -> !login.getString(R.string.ProtocolAgreeString).equals(toast()));
        assertTrue(toast(), toast().contains("验证码"));
        assertTrue(!login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mainScreenTabsOpenTheirFragments() throws Exception {
        session(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] tabs = {MainOrderFragment.class, MainBusyTimeFragment.class, MainMessageFragment.class,
                MainFeedFragment.class, MainMineFragment.class};
        assertEquals(tabs[0], shown(main).getClass());
        // The loop runs from the last tab to the first, so every click changes the shown fragment,
        // and the final click goes back to the first tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            ViewGroup tab = (ViewGroup) main.binding.mainNavigateTabbar.getChildAt(i);
            Layout title = ((TextView) tab.getChildAt(1)).getLayout();
            // The middle of the title's first line must fall within 1 px of half the tab's width:
            // a 200 px tab, a title view at 40, a line left of 30 and a line width of 60 give
            // 40+30+30 = 100.
            assertEquals("title centred under its icon", tab.getWidth() / 2f,
                    tab.getChildAt(1).getLeft() + title.getLineLeft(0) + title.getLineWidth(0) / 2, 1);
            tab.performClick();
            assertEquals(tabs[i], shown(main).getClass());
        }
    }

    /**
     * Returns the visible fragment attached to main_container, or null if none is visible there.
     */
    private static Fragment shown(FragmentActivity activity) throws Exception {
        waitFor(() -> true);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == R.id.main_container) {
                return fragment;
            }
        }
        return null;
    }
}
