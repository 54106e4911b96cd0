/*
 * Drives the address chooser under Robolectric: opening it from the post screen's location row,
 * answering the fine-location permission, then checking the nearby-place list, the city picker and
 * the address search. openChooser builds the post screen and takes the chooser it starts.
 * answerPermission hands a grant or a denial back through onRequestPermissionsResult.
 * locatedChooser chains the two and waits for the first nearby places. The city and search screens
 * are built from the intents the chooser started, and their results go back to the chooser through
 * receiveResult, so openCities must set cityIntent before pickCity runs.
 */
package com.valmelia.housekeeping.tech.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.valmelia.housekeeping.tech.R;
import com.valmelia.housekeeping.tech.ScreenTest;
import com.valmelia.housekeeping.tech.ui.address.ChooseAddressActivity;
import com.valmelia.housekeeping.tech.ui.address.ChooseCityActivity;
import com.valmelia.housekeeping.tech.ui.address.SearchAddressActivity;
import com.valmelia.housekeeping.tech.ui.feed.activity.FeedPostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends ScreenTest {

    /** The post screen's location row opens the chooser, which asks for the location permission. */
    private ChooseAddressActivity openChooser() {
        // Sets up the session for technician 1 before any screen is built.
        session(1);
        FeedPostActivity post = Robolectric.buildActivity(FeedPostActivity.class).setup().get();
        post.binding.llFeedLocation.performClick();
        return next(post, ChooseAddressActivity.class);
    }

    /** The user answers the system's permission dialog; the system hands the answer back. */
    private static void answerPermission(Activity activity, boolean grant) {
        // Takes the last permission request the shadow recorded, and fails the test unless that
        // request includes ACCESS_FINE_LOCATION.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // One result per requested permission, all with the same answer, so a request for several
        // permissions is granted or denied as a whole.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting on the application shadow as well makes later permission checks agree with the
        // result passed in; a denial leaves the permissions as they were.
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Uses the recorded request code so the activity can match the answer to its own request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private ChooseAddressActivity locatedChooser() throws Exception {
        ChooseAddressActivity chooser = openChooser();
        answerPermission(chooser, true);
        // The chooser counts as located only once the nearby-place adapter holds at least one row;
        // the first test expects 20.
        waitFor(() -> chooser.binding.nearlyPoiRv.getAdapter().getItemCount() > 0);
        return chooser;
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
     * scroll or wait until the row is bound before calling this.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return text(holder.itemView.findViewById(id));
    }

    /**
     * Requires the screen to be finishing with RESULT_OK, then reads the PoiItem stored under
     * EXTRA_POI in its result intent.
     */
    private static PoiItem returnedPoi(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getParcelableExtra(ChooseAddressActivity.EXTRA_POI);
    }

    /**
     * The intent the chooser used to start the city screen; pickCity passes it to receiveResult so
     * the chooser takes the answer as the reply to that request.
     */
    private Intent cityIntent;

    /**
     * Robolectric records started activities without launching them, so the city screen is built
     * by hand from the captured intent.
     */
    private ChooseCityActivity openCities(ChooseAddressActivity chooser) {
        chooser.binding.cityView.performClick();
        cityIntent = started(chooser, ChooseCityActivity.class);
        return Robolectric.buildActivity(ChooseCityActivity.class, cityIntent).setup().get();
    }

    /** Searches the keyword, taps the single city found and hands the answer back to the chooser. */
    private void pickCity(ChooseAddressActivity chooser, ChooseCityActivity cities, String keyword, String city) throws Exception {
        RecyclerView rv = cities.binding.cityRv;
        cities.binding.keyword.setText(keyword);
        cities.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for exactly one match with a bound first row, so the tap below hits the filtered
        // result.
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals(city, rowText(rv, 0, R.id.city_name));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(cities.isFinishing());
        assertEquals(city, shadowOf(cities).getResultIntent().getStringExtra(ChooseCityActivity.EXTRA_CHOOSED_CITY));
        // Replays the city screen's result code and intent into the chooser.
        shadowOf(chooser).receiveResult(cityIntent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
    }

    @Test
    public void choosesNearbyPlaceAfterPermission() throws Exception {
        ChooseAddressActivity chooser = locatedChooser();
        RecyclerView rv = chooser.binding.nearlyPoiRv;
        assertEquals("上海市", chooser.binding.city.getText().toString());
        // The first page holds 20 nearby places.
        assertEquals(20, rv.getAdapter().getItemCount());
        // The fix centred the map on 上海市's centre: the nearest place around it comes first.
        assertEquals("云栖生活超市", rowText(rv, 0, R.id.addressTitle));
        assertEquals("上海市黄浦区西藏中路87号", rowText(rv, 0, R.id.addressDetail));

        // Scrolling to the last row of the first page is expected to load 3 more places, giving
        // 23.
        rv.scrollToPosition(19);
        waitFor(() -> rv.getAdapter().getItemCount() == 23);
        rv.scrollToPosition(22);
        waitFor(() -> rv.findViewHolderForAdapterPosition(22) != null);

        // A tapped row is returned as the result, so the returned title must equal that row's
        // title.
        rv.findViewHolderForAdapterPosition(22).itemView.performClick();
        assertEquals(rowText(rv, 22, R.id.addressTitle), returnedPoi(chooser).getTitle());
    }

    @Test
    public void failedFixLeavesMapAndCity() throws Exception {
        ChooseAddressActivity chooser = locatedChooser();
        // A fix carrying a nonzero error code; the chooser must keep the city and places it
        // already has.
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(12);
        chooser.onLocationChanged(failed);
        waitFor(() -> chooser.binding.nearlyPoiRv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("上海市", chooser.binding.city.getText().toString());
        assertEquals("云栖生活超市", rowText(chooser.binding.nearlyPoiRv, 0, R.id.addressTitle));
    }

    @Test
    public void refusedPermissionShowsErrorAndCloses() throws Exception {
        ChooseAddressActivity chooser = openChooser();
        answerPermission(chooser, false);
        // On denial the chooser shows a toast and finishes, leaving the city empty and the list
        // with no rows.
        waitFor(chooser::isFinishing);
        assertEquals("获取权限失败", toast());
        assertEquals("", chooser.binding.city.getText().toString());
        assertEquals(0, chooser.binding.nearlyPoiRv.getAdapter().getItemCount());
    }

    @Test
    public void choosesCityByLetterAndSearch() throws Exception {
        ChooseAddressActivity chooser = locatedChooser();
        ChooseCityActivity cities = openCities(chooser);
        RecyclerView rv = cities.binding.cityRv;
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // The list opens with 47 rows, and its first row carries both the letter header A and a
        // city.
        assertEquals(47, rv.getAdapter().getItemCount());
        assertEquals("A", rowText(rv, 0, R.id.letter));
        assertEquals("安庆市", rowText(rv, 0, R.id.city_name));

        // Touching "S" on the letter bar puts the first S city at the top under the sticky header.
        View bar = cities.binding.letterNavi;
        long now = SystemClock.uptimeMillis();
        // The y value places the bar in 26 equal slots and aims at the middle of slot 19, which is
        // S; on a 520 px bar, y is 370, inside the span 360 to 380.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 18.5f / 26, 0));
        assertEquals("S", cities.binding.letterNviTip.getText().toString());
        assertEquals(View.VISIBLE, cities.binding.letterNviTip.getVisibility());
        // Waits until the list has scrolled away from position 0 before the top row is read.
        waitFor(() -> ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        int top = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("S", rowText(rv, top, R.id.letter));
        assertEquals("S", cities.binding.stickyHeader.letter.getText().toString());
        // Lifting the finger hides the tip with INVISIBLE, not GONE.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 0, 0));
        assertEquals(View.INVISIBLE, cities.binding.letterNviTip.getVisibility());

        // Searching filters; back on the chooser the city is geocoded, the map moves there and
        // its places load.
        pickCity(chooser, cities, "hang", "杭州市");
        waitFor(() -> "杭州市".equals(chooser.binding.city.getText().toString()));
        RecyclerView places = chooser.binding.nearlyPoiRv;
        // Waits until the first row's detail starts with the new city, so rows left from the old
        // city are not counted.
        waitFor(() -> places.findViewHolderForAdapterPosition(0) != null
                && rowText(places, 0, R.id.addressDetail).startsWith("杭州市"));
        // 杭州市's 16 places within 1000 m, with none of 上海市's left over.
        assertEquals(16, places.getAdapter().getItemCount());
    }

    @Test
    public void cityThatGeocodesToNothingShowsError() throws Exception {
        ChooseAddressActivity chooser = locatedChooser();
        // The picked city geocodes to nothing, so the chooser is expected to show an error toast
        // and keep its city and places.
        pickCity(chooser, openCities(chooser), "安庆", "安庆市");
        waitFor(() -> "地址名出错".equals(toast()));
        assertEquals("上海市", chooser.binding.city.getText().toString());
        assertEquals("云栖生活超市", rowText(chooser.binding.nearlyPoiRv, 0, R.id.addressTitle));
    }

    @Test
    public void searchesAddressInCurrentCity() throws Exception {
        ChooseAddressActivity chooser = locatedChooser();
        chooser.binding.searchView.performClick();
        // The search screen is launched by hand from the intent the chooser started.
        Intent intent = started(chooser, SearchAddressActivity.class);
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, intent).setup().get();
        // The search screen receives the chooser's current city.
        assertEquals("上海市", search.binding.city.getText().toString());
        search.binding.keyword.setText("福州路");
        search.binding.keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = search.binding.searchAddressResultRv;
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        // Rows are scrolled into view one at a time, because only rows that are laid out have view
        // holders.
        for (int i = 0; i < 5; i++) {
            rv.scrollToPosition(i);
            int p = i;
            waitFor(() -> rv.findViewHolderForAdapterPosition(p) != null);
            assertTrue(rowText(rv, i, R.id.addressDetail).startsWith("上海市黄浦区福州路"));
        }
        rv.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(rowText(rv, 4, R.id.addressTitle), returnedPoi(search).getTitle());

        // The search result is forwarded to the chooser, which must then finish with the same
        // PoiItem as its own result.
        shadowOf(chooser).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals(rowText(rv, 4, R.id.addressTitle), returnedPoi(chooser).getTitle());
    }
}
