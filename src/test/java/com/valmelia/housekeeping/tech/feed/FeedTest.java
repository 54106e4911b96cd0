/*
 * Exercises the main screen's feed tab against a stub server whose JSON state the tests edit
 * directly. It covers one tab per post type with refresh and paging, the nearby tab with and
 * without location permission, post detail with comments and likes, comment replies, the user's
 * own posts, the post editor and video rows. openFeed opens tab 3 and stores the fragment in the
 * feed field, which page and list then read, so every test calls it first. row lays a list out 320
 * by 50000 px so every row binds; texts and liked build on it. addPost appends to the server's
 * "posts" array, so the next refresh or load sees the new post.
 */
package com.valmelia.housekeeping.tech.feed;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.InsetDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.dueeeke.videoplayer.player.VideoView;
import com.libs.framework.adapter.BaseViewPagerFragmentAdapter;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.ui.feed.activity.*;
import com.valmelia.housekeeping.tech.ui.feed.fragment.FeedBaseListFragment;
import com.valmelia.housekeeping.tech.ui.main.MainActivity;
import com.valmelia.housekeeping.tech.ui.main.MainFeedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FeedTest extends ScreenTest {
    /**
     * P1 is the content of the oldest seeded post and P6 of the newest; JOB is the oldest post in
     * tab 3.
     */
    private static final String P1 = "分享一个擦玻璃不留水印的小窍门。", P6 = "忙完一天，收工。", JOB = "招聘保洁技师两名，待遇从优。";
    private static final int CONTENT = R.id.tv_feed_content;
    private MainFeedFragment feed;

    private MainFeedFragment openFeed() throws Exception {
        session(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.mainNavigateTabbar.getChildAt(3).performClick();
        // The assignment inside the condition stores the fragment in feed as a side effect; the
        // adapter check makes sure the pages exist before page or list is called.
        waitFor(() -> (feed = (MainFeedFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_PAGE_FEED)) != null
                && feed.binding.viewpager.getAdapter() != null);
        return feed;
    }

    private FeedBaseListFragment page(int i) {
        // Page i is the fragment the pager adapter holds at index i, in the same order as the
        // tabs.
        return (FeedBaseListFragment) ((BaseViewPagerFragmentAdapter) feed.binding.viewpager.getAdapter()).getItem(i);
    }

    private RecyclerView list(int i) {
        return page(i).binding.rvList;
    }

    /** Lays the list out tall enough to bind every row. */
    private static View row(RecyclerView rv, int i) {
        // An exact 50000 px height binds all rows in one layout pass; without it, off-screen
        // positions return null holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 320, 50000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Each row is read after a fresh layout, so a list that has just grown is still fully
        // bound.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(text(row(rv, i).findViewById(id)));
        return out;
    }

    private static int vis(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    private static boolean liked(RecyclerView rv, int i) {
        return liked(row(rv, i).findViewById(R.id.tv_zan));
    }

    private static boolean liked(TextView zan) {
        // The like icon is the left compound drawable, an InsetDrawable that wraps the icon; the
        // row counts as liked only when that icon was created from ic_comment_good.
        return shadowOf(((InsetDrawable) zan.getCompoundDrawables()[0]).getDrawable()).getCreatedFromResId() == R.mipmap.ic_comment_good;
    }

    /** Post 1, the oldest, opened from its row in "推荐". */
    private FeedDetailActivity openPost1() throws Exception {
        openFeed();
        // The recommended tab lists six seeded posts, newest first, so position 5 is post 1.
        waitFor(() -> list(0).getAdapter().getItemCount() == 6);
        row(list(0), 5).performClick();
        FeedDetailActivity d = next(feed.getActivity(), FeedDetailActivity.class);
        // Waits for the post's content and both of its comments to load.
        waitFor(() -> d.binding.tvFeedContent.length() > 0 && d.binding.rvFeedComment.getAdapter().getItemCount() == 2);
        return d;
    }

    private static void allowLocation() {
        // Granted before openFeed so the nearby tab can get a fix when it first loads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void addPost(int id, int type, String content) {
        // Each post belongs to user 1, with %02d padding the id into the day of its creation date,
        // for example 7 gives 07; a higher id therefore sorts as newer, and ids up to 31 give
        // valid days.
        server.state().getJSONArray("posts").add(new JSONObject().fluentPut("id", id).fluentPut("userId", 1).fluentPut("userType", 1)
                .fluentPut("dynamicType", type).fluentPut("content", content).fluentPut("createDate", String.format("2026-12-%02d", id)));
    }

    @Test
    public void tabPerTypeListsRefreshesAndPages() throws Exception {
        openFeed();
        ViewGroup tabs = (ViewGroup) feed.binding.tabOrder.getChildAt(0);
        assertEquals(asList("推荐", "同城", "经验分享", "求职招聘", "生活日常"),
                asList(text(tabs.getChildAt(0)), text(tabs.getChildAt(1)), text(tabs.getChildAt(2)), text(tabs.getChildAt(3)), text(tabs.getChildAt(4))));
        // The recommended tab shows all six seeded posts, with P6 first.
        waitFor(() -> texts(list(0), CONTENT).size() == 6 && texts(list(0), CONTENT).get(0).equals(P6));
        tabs.getChildAt(3).performClick();
        assertEquals(3, feed.binding.viewpager.getCurrentItem());
        // Tab 3 shows the two seeded posts of type 2; the posts added below use type 2, so they
        // land in the same tab.
        waitFor(() -> texts(list(3), CONTENT).equals(asList("北京店招育儿嫂。", JOB)));

        // Adds 25 posts, ids 7 to 31.
        for (int i = 7; i <= 31; i++) addPost(i, 2, "招聘" + i);
        page(3).binding.refreshLayout.autoRefresh();
        // A refresh loads the first page of 20, newest first, so 招聘31 leads.
        waitFor(() -> list(3).getAdapter().getItemCount() == 20);
        assertEquals("招聘31", texts(list(3), CONTENT).get(0));
        page(3).binding.refreshLayout.autoLoadMore();
        // Loading more adds the remaining 7 of 27 rows (25 added plus 2 seeded), and the oldest,
        // JOB, comes last.
        waitFor(() -> list(3).getAdapter().getItemCount() == 27);
        assertEquals(JOB, texts(list(3), CONTENT).get(26));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() throws Exception {
        openFeed();
        for (int i = 7; i <= 31; i++) addPost(i, 2, "招聘" + i);
        page(0).binding.refreshLayout.autoRefresh();
        page(3).binding.refreshLayout.autoRefresh();
        waitFor(() -> list(0).getAdapter().getItemCount() == 20 && list(3).getAdapter().getItemCount() == 20);
        // The port is kept so the restarted server listens at the same address; the toast count is
        // the baseline for the failures.
        int port = server.port(), toasts = ShadowToast.shownToastCount();
        // With the server down, both load-mores fail and each is expected to show one toast.
        server.stop();
        page(0).binding.refreshLayout.autoLoadMore();
        page(3).binding.refreshLayout.autoLoadMore();
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);

        // The restarted server does not have the posts added above, so they are added again before
        // retrying.
        server = new StubServer().start(port);
        for (int i = 7; i <= 31; i++) addPost(i, 2, "招聘" + i);
        page(0).binding.refreshLayout.autoLoadMore();
        page(3).binding.refreshLayout.autoLoadMore();
        // Counts of 31 (6 seeded plus 25) and 27 show that each list asked for the page that had
        // failed instead of skipping it.
        waitFor(() -> list(0).getAdapter().getItemCount() == 31 && list(3).getAdapter().getItemCount() == 27);
        assertEquals(asList(P1, JOB), asList(texts(list(0), CONTENT).get(30), texts(list(3), CONTENT).get(26)));
    }

    @Test
    public void nearbyListsPostsAroundTheDevice() throws Exception {
        allowLocation();
        openFeed();
        waitFor(() -> list(1).getAdapter().getItemCount() == 4);
        assertEquals(asList(P6, "油烟机清洗全过程。", JOB, P1), texts(list(1), CONTENT));
        // The address line shows the place, four spaces, then the distance; a post at the device's
        // own position reads 0.0m.
        assertEquals("上海市黄浦区    0.0m", texts(list(1), R.id.tv_address).get(2));
        waitFor(() -> list(0).getAdapter().getItemCount() == 6);
        assertEquals("上海市黄浦区", texts(list(0), R.id.tv_address).get(4));
    }

    @Test
    public void nearbyFollowsTheFixWherever() throws Exception {
        // These properties set the location fix this test uses; finally clears them so later tests
        // do not see them.
        System.setProperty("location.lat", "39.9219");
        System.setProperty("location.lng", "116.4436");
        try {
            allowLocation();
            openFeed();
            waitFor(() -> texts(list(1), CONTENT).equals(asList("北京店招育儿嫂。")));
        } finally {
            System.clearProperty("location.lat");
            System.clearProperty("location.lng");
        }
    }

    @Test
    public void nearbyWithoutLocationPermissionSaysWhy() throws Exception {
        openFeed();
        waitFor(() -> "缺少定位权限".equals(toast()));
        // Without the permission the nearby list stays empty and shows no rows.
        assertEquals(0, list(1).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsPostAndTakesAComment() throws Exception {
        FeedDetailActivity d = openPost1();
        assertEquals(P1, text(d.binding.tvFeedContent));
        // Post 1 shows two images, and the third image view is hidden.
        assertEquals(asList(VISIBLE, VISIBLE, GONE), asList(d.binding.iv1.getVisibility(), d.binding.iv2.getVisibility(), d.binding.iv3.getVisibility()));
        assertEquals("评论3", text(d.binding.tvCommentCount));
        assertEquals(asList("补充：最后用干报纸擦一遍。", "学到了，谢谢分享！"), texts(d.binding.rvFeedComment, R.id.tv_content));

        d.binding.llComm.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.message_input)).setText("  ");
        input.findViewById(R.id.send_message).performClick();
        assertTrue(input.isShowing());
        ((TextView) input.findViewById(R.id.message_input)).setText("好方法");
        input.findViewById(R.id.send_message).performClick();
        assertFalse(input.isShowing());
        // The new comment appears first and the header count goes from 3 to 4.
        waitFor(() -> "评论4".equals(text(d.binding.tvCommentCount)) && "好方法".equals(texts(d.binding.rvFeedComment, R.id.tv_content).get(0)));
    }

    @Test
    public void likesShowWhereTappedAndInTheLists() throws Exception {
        FeedDetailActivity d = openPost1();
        assertEquals("赞1", text(d.binding.tvLikeCount));
        d.binding.llZan.performClick();
        waitFor(() -> "赞2".equals(text(d.binding.tvLikeCount)));
        assertEquals(R.mipmap.ic_comment_good, shadowOf(d.binding.ivZan.getDrawable()).getCreatedFromResId());
        // The like also reaches the recommended list, where post 1's row at position 5 now shows
        // 2.
        waitFor(() -> "2".equals(texts(list(0), R.id.tv_good).get(5)));

        RecyclerView comments = d.binding.rvFeedComment;
        assertFalse(liked(comments, 0));
        row(comments, 0).findViewById(R.id.tv_zan).performClick();
        waitFor(() -> "1".equals(texts(comments, R.id.tv_zan).get(0)));
        assertTrue(liked(comments, 0));
    }

    @Test
    public void commentDetailListsRepliesTakesAReplyAndALike() throws Exception {
        FeedDetailActivity d = openPost1();
        // Comment 1 is the one already liked, as the check in the new screen shows.
        row(d.binding.rvFeedComment, 1).performClick();
        FeedCommentDetailActivity c = next(d, FeedCommentDetailActivity.class);
        assertEquals("学到了，谢谢分享！", text(c.binding.tvContent));
        assertTrue(liked(c.binding.tvZan));
        RecyclerView replies = c.binding.rvFeedComment;
        waitFor(() -> texts(replies, R.id.tv_content).equals(asList("不客气～")));

        c.binding.etEnter.setText("再请教一下");
        c.binding.tvSend.performClick();
        waitFor(() -> texts(replies, R.id.tv_content).equals(asList("再请教一下", "不客气～")));
        assertEquals("评论成功", toast());
        // The input field is cleared after a successful reply.
        assertEquals("", text(c.binding.etEnter));

        row(replies, 0).findViewById(R.id.tv_zan).performClick();
        waitFor(() -> "1".equals(texts(replies, R.id.tv_zan).get(0)));
        assertTrue(liked(replies, 0));
    }

    @Test
    public void blankRepliesAreIgnoredAndLikesToggleBack() throws Exception {
        FeedDetailActivity d = openPost1();
        RecyclerView comments = d.binding.rvFeedComment;
        assertTrue(liked(comments, 1));
        row(comments, 1).findViewById(R.id.tv_zan).performClick();
        waitFor(() -> "0".equals(texts(comments, R.id.tv_zan).get(1)));
        assertFalse(liked(comments, 1));
        row(comments, 1).performClick();
        FeedCommentDetailActivity c = next(d, FeedCommentDetailActivity.class);
        c.binding.etEnter.setText("   ");
        c.binding.tvSend.performClick();
        waitFor(() -> c.binding.rvFeedComment.getAdapter().getItemCount() == 1);
        // The server is expected to still hold 5 comments, so a reply made only of spaces must not
        // have been sent.
        assertEquals(5, server.state().getJSONArray("comments").size());
    }

    @Test
    public void myPostsLoadOnOpenAndOnRefresh() throws Exception {
        openFeed().binding.ivMyFeed.performClick();
        FeedMyActivity my = next(feed.getActivity(), FeedMyActivity.class);
        // Only user 1's own posts are listed, newest first.
        waitFor(() -> texts(my.binding.rvList, CONTENT).equals(asList(P6, P1)));
        // A post by user 1 with type 3; it must appear at the top after the refresh.
        addPost(7, 3, "新的一天");
        my.binding.refreshLayout.autoRefresh();
        waitFor(() -> texts(my.binding.rvList, CONTENT).equals(asList("新的一天", P6, P1)));
    }

    @Test
    public void postScreenTakesTextUpToNinePhotosAndAType() throws Exception {
        openFeed().binding.ivFeedPost.performClick();
        FeedPostActivity p = next(feed.getActivity(), FeedPostActivity.class);
        p.binding.etPost.setText("今天很开心");
        RecyclerView grid = p.binding.rvGrid;
        // An empty grid shows a single add tile with no delete button.
        assertEquals(asList(GONE, VISIBLE), asList(vis(row(grid, 0), R.id.iv_pic_delete), vis(row(grid, 0), R.id.fl_add)));
        assertNotNull(row(grid, 0).findViewById(R.id.fl_add).getBackground());

        File album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        // Ten pictures are put on disk, but the grid is expected to stop at 9 and hide its add
        // tile.
        for (int i = 0; i < 10; i++) new File(album, "p" + i + ".png").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row(grid, 0).findViewById(R.id.iv_photo_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_album).performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 9 && vis(row(grid, 8), R.id.fl_add) == GONE);
        // Deleting one picture leaves 8, so position 8 turns back into the add tile.
        row(grid, 0).findViewById(R.id.iv_pic_delete).performClick();
        assertEquals(asList(VISIBLE, GONE, VISIBLE), asList(vis(row(grid, 7), R.id.iv_pic_delete), vis(row(grid, 8), R.id.iv_pic_delete), vis(row(grid, 8), R.id.fl_add)));

        p.binding.llFeedType.performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView tiles = types.findViewById(R.id.rv_feed_type);
        // Eight type tiles; after the tap the picked tile's text turns white while the others stay
        // dark.
        assertEquals(8, tiles.getAdapter().getItemCount());
        row(tiles, 2).performClick();
        assertEquals(asList(0xff111111, 0xffffffff), asList(((TextView) row(tiles, 0)).getCurrentTextColor(), ((TextView) row(tiles, 2)).getCurrentTextColor()));
        types.findViewById(R.id.tv_confirm).performClick();
        assertFalse(types.isShowing());
        p.binding.bar.tvRightTitle.performClick();
        assertEquals("发布", toast());
    }

    @Test
    public void videoRowPlaysOnTap() throws Exception {
        openFeed();
        waitFor(() -> list(0).getAdapter().getItemCount() == 6);
        // Row 3 is a video post: the video is shown and the first image is hidden.
        View row = row(list(0), 3);
        VideoView video = row.findViewById(R.id.video);
        assertEquals(asList(VISIBLE, GONE), asList(video.getVisibility(), vis(row, R.id.iv_1)));
        assertFalse(video.isPlaying());
        video.performClick();
        assertTrue(video.isPlaying());
        // The holder is rebound with position 4's data, and that row then shows its first image
        // with the video hidden; the same row views are reused.
        list(0).getAdapter().onBindViewHolder(list(0).findViewHolderForAdapterPosition(3), 4);
        assertEquals(asList(GONE, VISIBLE), asList(video.getVisibility(), vis(row, R.id.iv_1)));
    }
}
