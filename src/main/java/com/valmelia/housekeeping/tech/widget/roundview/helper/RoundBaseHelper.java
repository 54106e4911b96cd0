package com.valmelia.housekeeping.tech.widget.roundview.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gives its view a rounded background: the colour of the view's android:background and the corner
 * radius of its android:radius attribute.
 */
public class RoundBaseHelper {

    public RoundBaseHelper(View view, Context context, AttributeSet attrs) {
        GradientDrawable drawable = new GradientDrawable();
        if (view.getBackground() instanceof ColorDrawable) {
            drawable.setColor(((ColorDrawable) view.getBackground()).getColor());
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.radius});
        drawable.setCornerRadius(a.getDimensionPixelSize(0, 0));
        a.recycle();
        view.setBackground(drawable);
    }
}
