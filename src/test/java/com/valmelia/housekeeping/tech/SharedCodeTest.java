/*
 * Robolectric tests that drive shared widgets and helpers directly with inputs no screen supplies.
 * JUnit creates a new instance for each test, so each test gets its own Activity.
 */
package com.valmelia.housekeeping.tech;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.libs.framework.utils.AppCollectionHelper;
import com.libs.framework.view.AppDashLine;
import com.libs.framework.widget.MultiplePageView;
import com.valmelia.housekeeping.tech.databinding.AppBaseListFragmentBinding;
import com.valmelia.housekeeping.tech.widget.verifycode.VerifyCodeEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Shared code that no screen reaches with these inputs: the code box, collection helpers and framework views. */
@RunWith(RobolectricTestRunner.class)
public class SharedCodeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).create().get();

    @Test
    public void codeBoxDeliversAPastedCode() {
        List<String> filled = new ArrayList<>();
        // The anonymous subclass calls onFinishInflate itself, because the box is built in code
        // and never inflated, and only inflation calls it.
        VerifyCodeEditView box = new VerifyCodeEditView(activity) {{ onFinishInflate(); }};
        box.setVerifyFill(filled::add);
        ((EditText) box.getChildAt(1)).setText("1234567");
        assertEquals("123456", box.getText());
        assertEquals(List.of("123456"), filled);
    }

    @Test
    public void collectionHelperFiltersAnEmptyArrayAndDiffsRepeats() {
        assertTrue(AppCollectionHelper.filter(new String[0], s -> true).isEmpty());
        // The expected result holds the items found in only one of the arrays, each listed once
        // even when repeated.
        assertArrayEquals(new String[]{"3", "4"},
                AppCollectionHelper.diff(new String[]{"1", "2", "3"}, new String[]{"4", "1", "4", "2"}));
    }

    @Test
    public void viewsMadeOrChangedInCode() {
        AppDashLine line = new AppDashLine(activity);
        line.layout(0, 0, 100, 10);
        // Drawing into a 100 by 10 bitmap runs the draw code, which only has to finish without
        // throwing.
        line.draw(new Canvas(Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888)));

        MultiplePageView page = AppBaseListFragmentBinding.inflate(activity.getLayoutInflater()).multipageView;
        // Loading is shown first, so the assertion checks that an empty view set during loading
        // stays hidden.
        page.showLoading();
        page.setEmptyView(R.layout.service_empty_view);
        assertEquals(View.GONE, page.getEmptyView().getVisibility());
    }
}
