/*
 * RelativeLayout whose background is swapped, during construction, for a rounded shape built by
 * RoundBaseHelper from the XML colour and radius. The helper is kept and returned through
 * getHelper to satisfy RoundHelper.
 */
package com.valmelia.housekeeping.tech.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.valmelia.housekeeping.tech.widget.roundview.helper.RoundBaseHelper;
import com.valmelia.housekeeping.tech.widget.roundview.iface.RoundHelper;

/**
 * RelativeLayout with a rounded background, set from XML by android:background (a colour) and
 * android:radius.
 */
public class RoundRelativeLayout extends RelativeLayout implements RoundHelper<RoundBaseHelper> {

    private final RoundBaseHelper mHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run after super, because the superclass constructor applies android:background,
        // which the helper then reads.
        mHelper = new RoundBaseHelper(this, context, attrs);
    }

    @Override
    public RoundBaseHelper getHelper() {
        return mHelper;
    }
}
