// Stand-in for SimpleRatingBar's ScaleRatingBar (library not served here): only what the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that keeps the rating it is given. */
public class ScaleRatingBar extends View {
    private float rating;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    public float getRating() {
        return rating;
    }
}
