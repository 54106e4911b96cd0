/*
 * Exercises the technician's service settings screens reached from the Mine tab, plus the
 * busy-time tab and comment management, under Robolectric. Most tests log technician 1 in, open
 * MainActivity, tap a Mine row and take the screen it started. Shown text is then read by walking
 * view trees with texts. Settings are changed on the inherited server object to check that screens
 * reload them or save over them. Selection state is checked through text colors against GOLD and
 * through drawable resource ids.
 */
package com.valmelia.housekeeping.tech.service;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.libs.framework.adapter.BaseViewPagerFragmentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.ui.comment.CommentListFragment;
import com.valmelia.housekeeping.tech.ui.comment.CommentManageActivity;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceAddPointActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceAddPointLocationActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceAreaActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceListActivity;
import com.valmelia.housekeeping.tech.ui.service.ServiceTimeActivity;
import com.valmelia.housekeeping.tech.widget.TimeRangePickerDialog;
import com.valmelia.housekeeping.tech.widget.pick.PickAreaDialog;
import com.valmelia.housekeeping.tech.widget.wheel.views.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service list, service area, service time, busy time tab and comment management. */
@Config(qualifiers = "w480dp-h1000dp")
public class ServiceScreensTest extends ScreenTest {
    /**
     * Text color of a selected date, hour or comment tab; unselected dates use #333333 and
     * unselected comment titles #000101.
     */
    private static final int GOLD = Color.parseColor("#C5A481");
    /**
     * Kept so mine() can find the Mine tab fragment again after a settings screen has been used.
     */
    private MainActivity main;

    /** Logs in technician 1, opens the Mine tab and taps one of its rows. */
    private <T extends Activity> T openFromMine(int rowId, Class<T> screen) throws Exception {
        session(1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_navigate_tabbar)).getChildAt(4).performClick();
        // Waits until the Mine fragment exists and its merchant line has loaded, so its rows are
        // bound before one is tapped.
        waitFor(() -> mine() != null && text(mine().findViewById(R.id.tv_user_state)).equals("商家：安心家政服务中心"));
        mine().findViewById(rowId).performClick();
        return next(main, screen);
    }

    private View mine() {
        // Answers null until the Mine tab has been shown, so callers must check for null before
        // reading views.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_MINE);
        return tab == null ? null : tab.getView();
    }

    /** All texts shown under a view, one per line. */
    private static String texts(View v) {
        // TextView is tested first, so subclasses such as buttons give their own text and are not
        // descended into, and any other non-group view adds nothing. A row with texts A and B
        // yields "A\nB\n".
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        // Children are visited in index order, so the result follows layout order, which the
        // startsWith and equals checks rely on.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The shown dialog fragment of that class on a screen. */
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) throws Exception {
        // The wait covers a fragment that is added after the tap returns.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        // If several fragments of the class are attached, the first one wins.
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static int icon(RecyclerView rv, int row) {
        // row is an index among laid-out child views, not an adapter position; the result is the
        // resource id the drawable was created from, so it can be compared with R.mipmap ids.
        return shadowOf(((ImageView) rv.getChildAt(row).findViewById(R.id.ic_check)).getDrawable()).getCreatedFromResId();
    }

    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void myServicesListAndRefresh() throws Exception {
        ServiceListActivity list = openFromMine(R.id.setting_service_items, ServiceListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // Waits for the first load to show the item that the later refresh must remove.
        waitFor(() -> texts(rv).contains("空调清洗"));
        assertTrue(texts(rv).contains("日常保洁2小时\n99元/次"));
        // Narrowing the technician's services to ids 1 and 2 on the server must drop that item on
        // the next refresh.
        server.tech(1).put("serviceIds", "1,2");
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        waitFor(() -> !texts(rv).contains("空调清洗"));
        assertTrue(texts(rv).contains("深度保洁4小时\n229元/次"));
        // A second autoRefresh returns true only when no refresh is running, which proves the
        // first one finished.
        assertTrue("the refresh has ended", refresh.autoRefresh());
    }

    @Test
    public void serviceAreaPointsCitiesAndAddScreens() throws Exception {
        ServiceAreaActivity area = openFromMine(R.id.setting_service_areas, ServiceAreaActivity.class);
        RecyclerView rv = area.findViewById(R.id.rv_service_area);
        // Three service points, one row each.
        waitFor(() -> rv.getChildCount() == 3);
        // Each point shows as two lines, name then range, and ranges keep their own units, metres
        // or kilometres.
        assertEquals("服务点：  静安寺\n服务范围：  3公里\n服务点：  徐家汇\n服务范围：  800米\n服务点：  西湖\n服务范围：  5公里\n", texts(rv));
        String tags = texts(area.findViewById(R.id.fl_added_city));
        // The city tags carry a point count per city, 2 and 1, which add up to the three points.
        assertTrue(tags, tags.contains("上海市(2)") && tags.contains("杭州市(1)"));
        // Tapping row 1 checks it and unchecks row 0, so one point is checked at a time.
        rv.getChildAt(1).performClick();
        waitFor(() -> icon(rv, 1) == R.mipmap.ic_checked_gray);
        assertEquals(R.mipmap.ic_uncheck_gray, icon(rv, 0));

        area.findViewById(R.id.tv_add_city).performClick();
        PickAreaDialog pick = fragment(area, PickAreaDialog.class);
        WheelView province = pick.getDialog().findViewById(R.id.wv_province);
        WheelView city = pick.getDialog().findViewById(R.id.wv_city);
        WheelView district = pick.getDialog().findViewById(R.id.wv_district);
        assertTrue(texts(province).startsWith("北京市\n上海市\n广东省\n"));
        assertTrue(texts(district).startsWith("东城区\n西城区\n"));
        // Picking province index 2 reloads the city wheel and resets the district wheel to the
        // first city's districts.
        province.setCurrentItem(2);
        assertEquals("广州市\n深圳市\n珠海市\n佛山市\n", texts(city));
        assertTrue(texts(district).startsWith("越秀区\n天河区\n"));
        pick.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming dismisses the dialog, which the wait detects by the fragment no longer being
        // added.
        waitFor(() -> !pick.isAdded());

        area.findViewById(R.id.tv_add_service_area).performClick();
        ServiceAddPointActivity add = next(area, ServiceAddPointActivity.class);
        add.findViewById(R.id.ll_pick_range).performClick();
        // The range picker is a plain dialog, so it is taken as the latest shown dialog rather
        // than as a fragment.
        WheelView ranges = ShadowDialog.getLatestDialog().findViewById(R.id.wv_data);
        // Twenty entries, 0 to 19 kilometres in steps of one.
        assertEquals(20, ranges.getChildCount());
        assertTrue(texts(ranges).startsWith("0公里\n1公里\n") && texts(ranges).endsWith("\n19公里\n"));
        add.findViewById(R.id.ll_location).performClick();
        RecyclerView places = next(add, ServiceAddPointLocationActivity.class).findViewById(R.id.rv_location);
        // The location picker lists five places.
        waitFor(() -> places.getChildCount() == 5);
    }

    @Test
    public void serviceTimeShowsPicksAndSaves() throws Exception {
        ServiceTimeActivity time = openFromMine(R.id.setting_service_times, ServiceTimeActivity.class);
        waitFor(() -> text(time.findViewById(R.id.tv_time)).equals("09:00-18:00"));
        // Weekday tags hold "1" when selected and "0" when not; with stored weeks 1,2,3,4,5,
        // tv_week1 is on and tv_week6 off.
        assertEquals("1", time.findViewById(R.id.tv_week1).getTag());
        assertEquals("0", time.findViewById(R.id.tv_week6).getTag());

        time.findViewById(R.id.tv_setting).performClick();
        TimeRangePickerDialog picker = fragment(time, TimeRangePickerDialog.class);
        TimePicker start = picker.getView().findViewById(R.id.startTimePicker);
        TimePicker end = picker.getView().findViewById(R.id.endTimePicker);
        start.setHour(8);
        start.setMinute(30);
        end.setHour(20);
        end.setMinute(0);
        picker.getView().findViewById(R.id.bSetTimeRange).performClick();
        // Confirming the picker writes the range back as HH:mm-HH:mm at once, before any save.
        assertEquals("08:30-20:00", text(time.findViewById(R.id.tv_time)));
        // Toggling week1 off and week6 on turns 1,2,3,4,5 into 2,3,4,5,6, which the server must
        // hold after saving.
        time.findViewById(R.id.tv_week1).performClick();
        time.findViewById(R.id.tv_week6).performClick();

        // Renaming the technician on the server before saving lets the last wait show that saving
        // made the Mine tab reload the profile.
        server.tech(1).put("userName", "李秀兰改");
        time.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "设置成功".equals(toast()));
        // A successful save closes the screen.
        assertTrue(time.isFinishing());
        assertEquals("08:30 20:00 2,3,4,5,6", server.tech(1).getString("startDate") + " " + server.tech(1).getString("endDate") + " " + server.tech(1).getString("weeks"));
        waitFor(() -> text(mine().findViewById(R.id.tv_user_name)).equals("李秀兰改"));
    }

    @Test
    public void serviceTimeWithoutHoursIsNotSaved() throws Exception {
        // fluentPut returns the object, so both dates are blanked in one chain.
        server.tech(1).fluentPut("startDate", "").put("endDate", "");
        ServiceTimeActivity time = openFromMine(R.id.setting_service_times, ServiceTimeActivity.class);
        // With no stored hours the time label shows a dash.
        waitFor(() -> text(time.findViewById(R.id.tv_time)).equals("-"));
        time.findViewById(R.id.tv_save).performClick();
        // The toast is read with no wait, so the check runs before any request is answered, and
        // the stored weeks stay 1,2,3,4,5.
        assertEquals("请选择正确的时间格式", toast());
        assertFalse(time.isFinishing());
        assertEquals("1,2,3,4,5", server.tech(1).getString("weeks"));
    }

    @Test
    public void serviceTimeWithoutWeekdaysSelectsNone() throws Exception {
        // Removing the key entirely, rather than blanking it, must leave every weekday unselected
        // while the hours still show.
        server.tech(1).remove("weeks");
        ServiceTimeActivity time = openFromMine(R.id.setting_service_times, ServiceTimeActivity.class);
        waitFor(() -> text(time.findViewById(R.id.tv_time)).equals("09:00-18:00"));
        for (int id : new int[]{R.id.tv_week1, R.id.tv_week5, R.id.tv_week7}) assertEquals("0", time.findViewById(id).getTag());
    }

    @Test
    public void busyTimeTabDatesHoursAndSelectAll() throws Exception {
        session(1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_navigate_tabbar)).getChildAt(1).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_WORK_TIME) != null);
        View page = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_WORK_TIME).getView();
        RecyclerView dates = page.findViewById(R.id.rv_date), hours = page.findViewById(R.id.rv_hour);
        // Seven date rows and more than eight hour rows must be laid out before child indexes are
        // used.
        waitFor(() -> dates.getChildCount() == 7 && hours.getChildCount() > 8);
        // Date 0 starts selected, with gold text and a visible marker.
        assertEquals(GOLD, color(dates.getChildAt(0), R.id.tv_date));
        assertEquals(View.VISIBLE, dates.getChildAt(0).findViewById(R.id.view_selected).getVisibility());
        // Tapping date 3 moves the selection, so date 0 returns to #333333 and loses its marker.
        dates.getChildAt(3).performClick();
        waitFor(() -> color(dates.getChildAt(3), R.id.tv_date) == GOLD);
        assertEquals(Color.parseColor("#333333"), color(dates.getChildAt(0), R.id.tv_date));
        assertEquals(View.VISIBLE, dates.getChildAt(3).findViewById(R.id.view_selected).getVisibility());
        assertEquals(View.GONE, dates.getChildAt(0).findViewById(R.id.view_selected).getVisibility());

        hours.getChildAt(2).performClick();
        waitFor(() -> color(hours.getChildAt(2), R.id.tv_hour_start) == GOLD);
        // The right title button selects every hour, shown by hour 1 turning gold, and a second
        // tap turns that off again.
        page.findViewById(R.id.tv_right_title).performClick();
        waitFor(() -> color(hours.getChildAt(1), R.id.tv_hour_start) == GOLD);
        page.findViewById(R.id.tv_right_title).performClick();
        waitFor(() -> color(hours.getChildAt(1), R.id.tv_hour_start) != GOLD);
        // Tapping hour 2 once more leaves it unselected.
        hours.getChildAt(2).performClick();
        waitFor(() -> color(hours.getChildAt(2), R.id.tv_hour_start) != GOLD);
    }

    @Test
    public void commentManageTabsShowTheirPages() throws Exception {
        CommentManageActivity comments = openFromMine(R.id.setting_comment_manage, CommentManageActivity.class);
        ViewPager pager = comments.findViewById(R.id.vp_container);
        BaseViewPagerFragmentAdapter adapter = (BaseViewPagerFragmentAdapter) pager.getAdapter();
        // Five comment pages, matched by index to the tabs and titles below.
        assertEquals(5, adapter.getCount());
        int[] tabs = {R.id.ll_all, R.id.ll_good, R.id.ll_normal, R.id.ll_bad, R.id.ll_pic};
        int[] titles = {R.id.tv_all, R.id.tv_good, R.id.tv_normal, R.id.tv_bad, R.id.tv_pic};
        // Tabs are visited out of order, 1, 4 and then 0, so each tap is a real page change.
        for (int i : new int[]{1, 4, 0}) {
            comments.findViewById(tabs[i]).performClick();
            // The adapter keys fragments as (i + 1) followed by i, so page 4 is "54"; the wait
            // needs the pager, the current fragment and that key to agree, and the fragment to be
            // resumed.
            waitFor(() -> pager.getCurrentItem() == i && adapter.getCurFragment() != null && adapter.getCurFragment().isResumed()
                    && adapter.getCurFragment() == adapter.getFragments().get((i + 1) + "" + i));
            assertTrue(adapter.getCurFragment() instanceof CommentListFragment);
            // Only the tapped tab's title is gold; all the others use #000101.
            for (int t = 0; t < 5; t++) {
                assertEquals(Color.parseColor(t == i ? "#C5A481" : "#000101"), ((TextView) comments.findViewById(titles[t])).getCurrentTextColor());
            }
        }
    }
}
