package com.valmelia.housekeeping.tech;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every layout the screens bind inflates through its binding class, so a layout lacking a bound view fails. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyBindingInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        String[] names = new File("target/classes/com/valmelia/housekeeping/tech/databinding").list();
        int count = 0;
        for (String name : names) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.valmelia.housekeeping.tech.databinding." + name.replace(".class", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            try {
                assertNotNull(inflate.invoke(null, activity.getLayoutInflater(), new FrameLayout(activity), false));
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw new AssertionError(name, e.getCause());
            }
            count++;
        }
        assertTrue(count >= 59);
    }
}
