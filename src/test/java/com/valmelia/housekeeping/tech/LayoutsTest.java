/*
 * Robolectric tests over the app's layouts. One finds each generated binding class among the
 * compiled classes and calls its static inflate(LayoutInflater, ViewGroup, boolean) by reflection.
 * The other inflates each layout XML and collects ImageViews that have neither a drawable nor a
 * background, except those listed in FILLED_BY_CODE. Both read folders relative to the working
 * directory.
 */
package com.valmelia.housekeeping.tech;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every layout the screens bind inflates through its binding class, so a layout lacking a bound view fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The app theme is set before inflating so theme attributes in the layouts resolve.
        activity.setTheme(R.style.AppTheme);
        // list() returns null if the folder is absent, which then fails the loop.
        String[] names = new File("target/classes/com/valmelia/housekeeping/tech/databinding").list();
        int count = 0;
        for (String name : names) {
            // The suffix test skips non-binding classes and inner classes such as ones ending in
            // "$1.class".
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.valmelia.housekeeping.tech.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            try {
                // inflate is static, hence the null receiver. A fresh FrameLayout provides layout
                // params without attaching.
                assertNotNull(inflate.invoke(null, activity.getLayoutInflater(), new FrameLayout(activity), false));
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Unwraps the reflection wrapper so the failure shows the layout's own exception,
                // labelled with the class file.
                throw new AssertionError(name, e.getCause());
            }
            count++;
        }
        // Requires at least 59 bindings checked, so a scan that found few or none cannot pass
        // unnoticed.
        assertTrue(count >= 59);
    }

    /** Image views that the code fills (photos, check marks, like marks, the QR code). */
    private static final List<String> FILLED_BY_CODE = asList("iv_avatar", "iv_user_avatar", "iv_head", "iv_1", "iv_2", "iv_3",
            "iv_service_logo", "service_item_view/iv_logo", "iv_zan", "iv_protocol_check", "ic_check", "iv_front", "iv_back", "iv_photo_add",
            "iv_qr", "img");

    @Test
    public void everyImageViewShowsAnImage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        List<String> blank = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // Maps the file name to its R.layout field. A file without one throws
            // NoSuchFieldException.
            int id = R.layout.class.getField(name).getInt(null);
            collectBlank(name, activity.getLayoutInflater().inflate(id, new FrameLayout(activity), false), blank);
        }
        // Comparing against an empty list makes a failure print every blank view at once.
        assertEquals(new ArrayList<String>(), blank);
    }

    private static void collectBlank(String layout, View view, List<String> blank) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() == null && view.getBackground() == null) {
            // Views without an id are reported as "?" and can never be exempted.
            String id = view.getId() == View.NO_ID ? "?" : view.getResources().getResourceEntryName(view.getId());
            // An id is exempt either everywhere, or only in one layout via the "layout/id" form.
            if (!FILLED_BY_CODE.contains(id) && !FILLED_BY_CODE.contains(layout + "/" + id)) {
                blank.add(layout + "/" + id);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectBlank(layout, ((ViewGroup) view).getChildAt(i), blank);
            }
        }
    }
}
