/*
 * A RelativeLayout with no behaviour of its own: each constructor hands its arguments to the
 * matching RelativeLayout constructor, so XML inflation works as it does for the base.
 */
package com.libs.framework.rclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        super(context);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
