/*
 * Drives the technician app's Orders tab under Robolectric, checking paging, accepting, refusing,
 * completing, the detail panels and the work card. Each test logs technician 1 in and opens
 * MainActivity, then switches order pages by tapping their tabs. Lists are read through their
 * adapters rather than the screen. Order records on the inherited server object are edited in
 * place to simulate changes made elsewhere, and assertions wait until the app's asynchronous loads
 * catch up. Every activity opened through open is remembered and torn down after the test.
 */
package com.valmelia.housekeeping.tech.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.bean.OrderInfo;
import com.valmelia.housekeeping.tech.bean.UserInfo;
import com.valmelia.housekeeping.tech.ui.comment.CommentManageActivity;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;
import com.valmelia.housekeeping.tech.ui.main.MainOrderFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderCanceledFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderDetailActivity;
import com.valmelia.housekeeping.tech.ui.order.OrderFinishFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderMakeDeferenceActivity;
import com.valmelia.housekeeping.tech.ui.order.OrderNewOrderFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderProcessFragment;
import com.valmelia.housekeeping.tech.ui.order.OrderWorkCardFragment;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders tab of technician 1 (orders 1–26 new, 27–29 in progress, 30–33 completed, 34–35 cancelled). */
public class OrderTest extends ScreenTest {
    /**
     * Indexed by tab position in the Orders tab: 0 is the work card, 1 new, 2 in progress, 3
     * completed, 4 cancelled. page(i) matches the attached fragment against this exact class.
     */
    private static final Class<?>[] PAGES = {OrderWorkCardFragment.class, OrderNewOrderFragment.class,
            OrderProcessFragment.class, OrderFinishFragment.class, OrderCanceledFragment.class};
    /**
     * Controllers of every activity opened by open, newest first because open inserts at index 0,
     * so teardown destroys detail screens before the MainActivity that launched them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set by start or workCardShowsStoredUser; page and detail read fragments and started intents
     * from it, so it must be opened before either is used.
     */
    private MainActivity main;

    /**
     * Walks each controller through pause, stop and destroy in that lifecycle order.
     */
    @After
    public void closeScreens() {
        // Closed screens leave the event bus, so no list of this test reloads in the next one.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void newOrdersRefreshAndNextPage() throws Exception {
        start();
        RecyclerView list = tab(1);
        // The first page holds 20 of the 26 new orders, newest first, so row 0 is order 26.
        assertEquals(20, ids(list).size());
        assertEquals(server("26").getString("serviceTime"), text(row(list, 0), R.id.tv_server_time));
        SmartRefreshLayout refresh = ((View) list.getParent()).findViewById(R.id.refreshLayout);
        // Loading more appends the remaining six, orders 6 down to 1, giving 26 rows with order 1
        // at index 25.
        refresh.autoLoadMore();
        waitFor(() -> ids(list).size() == 26);
        assertEquals(1, (int) ids(list).get(25));
        // A pull-to-refresh reloads only the first page, so the list drops back from 26 to 20.
        refresh.autoRefresh();
        waitFor(() -> ids(list).size() == 20);
    }

    @Test
    public void failedNextPageLoadsOnRetry() throws Exception {
        // On the new page the 26 new orders arrive as 20, then 6.
        nextPageAfterFailure(1, 26);
    }

    @Test
    public void failedNextPageOfCompletedLoadsOnRetry() throws Exception {
        // Turning orders 1 to 26 into completed ones gives the completed page those 26 plus orders
        // 30 to 33, 30 in all, so a second page exists.
        for (int id = 1; id <= 26; id++) server("" + id).put("status", 4);
        nextPageAfterFailure(3, 30);
    }

    @Test
    public void failedNextPageOfCancelledLoadsOnRetry() throws Exception {
        // Cancelling orders 1 to 26 gives the cancelled page those 26 plus orders 34 and 35, 28 in
        // all.
        for (int id = 1; id <= 26; id++) server("" + id).put("status", -1);
        nextPageAfterFailure(4, 28);
    }

    /** The next page is refused once (the session ran out meanwhile), then asked for again. */
    private void nextPageAfterFailure(int tab, int total) throws Exception {
        start();
        RecyclerView list = tab(tab);
        assertEquals(20, ids(list).size());
        SmartRefreshLayout refresh = ((View) list.getParent()).findViewById(R.id.refreshLayout);
        // The valid token is kept so it can be put back once the refusal has been seen.
        String token = server.tech(1).getString("token");
        // Replacing the token makes the page request fail with the login prompt the test waits
        // for.
        server.tech(1).put("token", "expired");
        refresh.autoLoadMore();
        waitFor(() -> "请先登录".equals(toast()));
        server.tech(1).put("token", token);
        // autoLoadMore answers whether it started a new load, so true shows that the failed load
        // released its loading state instead of leaving the list stuck.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> ids(list).size() == total);
    }

    @Test
    public void acceptFromRowAndFromDetail() throws Exception {
        start();
        RecyclerView fresh = tab(1);
        // Row 0 of the new page is order 26; accepting it puts order 25 on top and moves 26 to the
        // in-progress page.
        row(fresh, 0).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> "接单成功".equals(toast()) && ids(fresh).get(0) == 25);
        RecyclerView process = tab(2);
        waitFor(() -> ids(process).contains(26));

        // Row 0 of the new page is now order 25, which is accepted from its detail screen this
        // time.
        Activity detail = detail(tab(1), 0);
        // Clears the first success toast so the wait below can only match the toast raised by this
        // second accept.
        ShadowToast.reset();
        detail.findViewById(R.id.tv_accept).performClick();
        // The accept date fills in on the detail itself, and both lists update without a manual
        // refresh.
        waitFor(() -> "接单成功".equals(toast()) && !text(detail, R.id.tv_service_date_accept).isEmpty());
        waitFor(() -> ids(process).contains(25) && !ids(fresh).contains(25));
    }

    @Test
    public void refuseShowsUnderCancelledWithReason() throws Exception {
        start();
        Activity detail = detail(tab(1), 0);
        // Refusing order 26 from its detail moves it to the cancelled page.
        detail.findViewById(R.id.tv_refuse).performClick();
        RecyclerView cancelled = tab(4);
        waitFor(() -> ids(cancelled).contains(26));
        // The row is found by id, because the cancelled page also holds orders 34 and 35.
        assertEquals("取消原因：技师拒单", text(row(cancelled, ids(cancelled).indexOf(26)), R.id.tv_canceled_reason));
        assertTrue(!ids(tab(1)).contains(26));
        // Refusing succeeds without any toast, unlike accepting.
        assertNull(toast());
    }

    @Test
    public void confirmDoneShowsUnderCompletedWithScore() throws Exception {
        start();
        RecyclerView process = tab(2);
        // Row 0 of the in-progress page is order 29, the highest of 27 to 29.
        row(process, 0).findViewById(R.id.tv_confirm_order).performClick();
        RecyclerView finished = tab(3);
        waitFor(() -> ids(finished).contains(29) && !ids(process).contains(29));
        View done = row(finished, ids(finished).indexOf(29));
        assertEquals(server("29").getString("serviceTime"), text(done, R.id.tv_server_time));
        // A freshly completed order has no score yet, so its stars read 0, while the top completed
        // row shows a rating of 3.
        assertEquals(0, ((ScaleRatingBar) done.findViewById(R.id.rate_star)).getRating(), 0);
        assertEquals(3, ((ScaleRatingBar) row(finished, 0).findViewById(R.id.rate_star)).getRating(), 0);
    }

    @Test
    public void detailShowsFieldsAndPanelOfItsList() throws Exception {
        start();
        // Row 0 of the new page is order 26, and its detail fields must equal the server record
        // field by field.
        Activity d = detail(tab(1), 0);
        JSONObject o = server("26");
        assertEquals(o.getString("orderSn"), text(d, R.id.tv_order_code));
        assertEquals(o.getString("contactName"), text(d, R.id.tv_user_name));
        assertEquals(o.getString("userRemark"), text(d, R.id.tv_service_desc));
        // The price is shown as the currency sign followed by the double's default string, so a
        // price of 99 would read 99.0.
        assertEquals("￥" + o.getDoubleValue("price"), text(d, R.id.tv_service_money));
        // Only the panel matching the list the order came from is visible.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_order_status_new).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_order_status_process).getVisibility());

        d = detail(tab(2), 0);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_order_status_process).getVisibility());
        d.findViewById(R.id.tv_make_deference).performClick();
        // Builds that screen from the intent the tv_make_deference tap started, so it receives the
        // same extras.
        Activity make = open(OrderMakeDeferenceActivity.class, shadowOf(d).getNextStartedActivity());
        // The grid holds exactly one item for this order.
        assertEquals(1, ((RecyclerView) make.findViewById(R.id.rv_grid)).getAdapter().getItemCount());
        make.findViewById(R.id.tv_confirm).performClick();
        assertTrue(make.isFinishing());

        // Row 0 of the completed page is order 33, whose finish time and score of 3 the panel
        // shows.
        d = detail(tab(3), 0);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_detail_status_finish).getVisibility());
        assertEquals(server("33").getString("finishTime"), text(d, R.id.tv_service_date_end));
        assertEquals(3, ((ScaleRatingBar) d.findViewById(R.id.rate_star)).getRating(), 0);
        d.findViewById(R.id.tv_check_comment).performClick();
        started(d, CommentManageActivity.class);

        // Row 0 of the cancelled page is order 35.
        d = detail(tab(4), 0);
        assertEquals(server("35").getString("orderSn"), text(d, R.id.tv_order_code));
    }

    @Test
    public void workCardShowsStoredUser() throws Exception {
        // The returned UserInfo supplies the description the card must show.
        UserInfo me = session(1);
        main = open(MainActivity.class, null);
        // Page 0 is the work card; it is read with no wait, so it must fill from the stored
        // session as soon as it is created.
        View card = page(0).getView();
        assertEquals("李秀兰", text(card, R.id.tv_user_name));
        assertEquals("安心家政服务中心", text(card, R.id.tv_business_name));
        assertEquals(me.description, text(card, R.id.tv_desc));
        ViewGroup skills = card.findViewById(R.id.fl_skill);
        // Two skill tags, of which index 1 is the second.
        assertEquals(2, skills.getChildCount());
        assertEquals("深度保洁", text(skills.getChildAt(1), R.id.tv_tag));
    }

    @Test
    public void actionOnOrderInWrongStateShowsMessageAndKeepsLists() throws Exception {
        start();
        RecyclerView fresh = tab(1), process = tab(2), cancelled = tab(4);
        // The detail of order 29 is opened before its status changes, so it still offers the
        // in-progress actions.
        Activity detail = detail(process, 0);
        // Meanwhile the shop cancels new order 26 and order 29 is completed elsewhere.
        server("26").put("status", -1);
        server("29").put("status", 4);
        // Tab 1 is tapped again because opening the detail moved to tab 2; accepting 26 is now
        // rejected with the not-new message.
        row(tab(1), 0).findViewById(R.id.tv_accept).performClick();
        waitFor(() -> "该订单不是新订单，无法操作".equals(toast()));
        row(fresh, 0).findViewById(R.id.tv_refuse).performClick();
        // Refusing fails with the same text as the accept, so the wait counts toasts rather than
        // comparing text.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("该订单不是新订单，无法操作", toast());
        detail.findViewById(R.id.tv_confirm_order).performClick();
        waitFor(() -> "该订单不在进行中，无法完成".equals(toast()));
        // After all three failures every list keeps its content: 26 still heads new, 29 heads in
        // progress, and cancelled holds only 34 and 35.
        assertEquals(26, (int) ids(fresh).get(0));
        assertEquals(29, (int) ids(process).get(0));
        assertEquals(2, ids(cancelled).size());
        // The failed confirm leaves the detail without an end date.
        assertEquals("", text(detail, R.id.tv_service_date_end));
    }

    // ---- driving the screens ----

    private void start() {
        // Logs technician 1 in before the activity exists, so MainActivity starts signed in.
        session(1);
        main = open(MainActivity.class, null);
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) {
        // setup runs create, start and resume and makes the activity visible, so its views are
        // laid out when this returns.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, c);
        return c.get();
    }

    /** Taps the page's tab in the Orders tab and answers the page. */
    private Fragment page(int index) {
        // The Orders tab fragment is found by its tag, so the cast and the tap only work while
        // MainActivity holds that tab.
        MainOrderFragment orders = (MainOrderFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_ORDER);
        ((ViewGroup) orders.binding.tabOrder.getChildAt(0)).getChildAt(index).performClick();
        // Matches by exact class, not instanceof, so a subclass of a page type would not be found.
        for (Fragment f : orders.getChildFragmentManager().getFragments()) if (f.getClass() == PAGES[index]) return f;
        throw new AssertionError("no page " + index);
    }

    /** The list of that page, once loaded. */
    private RecyclerView tab(int index) throws InterruptedException {
        // Returns only once the adapter has at least one item; the same list object is returned,
        // so later reads see later updates.
        RecyclerView list = page(index).getView().findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // Reads the adapter's data, so rows scrolled off screen are included and the order matches
        // the list top to bottom.
        for (OrderInfo o : ((BaseQuickAdapter<OrderInfo, ?>) list.getAdapter()).getData()) ids.add(o.id);
        return ids;
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        // A position outside the laid-out window has no view holder until the next layout pass,
        // hence the scroll and then the wait.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and opens the detail it starts, once its order shows. */
    private Activity detail(RecyclerView list, int position) throws InterruptedException {
        row(list, position).performClick();
        // The detail is built from the intent the row tap started on main, so it receives the
        // order that row carried.
        Activity d = open(OrderDetailActivity.class, shadowOf(main).getNextStartedActivity());
        // An empty order code means the detail has not finished loading its order.
        waitFor(() -> !text(d, R.id.tv_order_code).isEmpty());
        return d;
    }

    private JSONObject server(String id) {
        // Matches on the string form of id; get throws NoSuchElementException when no order has
        // that id. Tests call put on the result to change an order before the app asks for it
        // again.
        return server.state().getJSONArray("orders").stream().map(o -> (JSONObject) o)
                .filter(o -> id.equals(o.getString("id"))).findFirst().get();
    }

    /**
     * Shorthand for the inherited text(View) applied to the child with that id.
     */
    private static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    private static String text(View v, int id) {
        return text(v.findViewById(id));
    }
}
