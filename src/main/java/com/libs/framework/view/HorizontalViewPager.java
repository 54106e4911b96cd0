/*
 * Adds nothing to ViewPager. Its two constructors pass straight through, and the second is the one
 * used when the view is inflated from XML.
 */
package com.libs.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager used under the app's tab strips.
 */
public class HorizontalViewPager extends ViewPager {

    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
