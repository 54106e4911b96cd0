// Stand-in for FlycoRoundView's RoundViewDelegate (library not served here): only what the app calls.
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Paints its view's background as a GradientDrawable with the set fill colour and stroke colour.
 * The view keeps its own background until a setter is called.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int strokeColor;
    private final int strokeWidth;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.strokeWidth = Math.round(context.getResources().getDisplayMetrics().density);
        // A plain colour from android:background stays the fill until changed.
        if (view.getBackground() instanceof ColorDrawable) {
            backgroundColor = ((ColorDrawable) view.getBackground()).getColor();
        }
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    private void apply() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
