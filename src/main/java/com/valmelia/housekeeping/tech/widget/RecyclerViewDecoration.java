/*
 * Reserves and paints divider strips between RecyclerView items. getItemOffsets leaves a gap of
 * mThickness pixels after each item, and before the first item only when firstLineVisible is set.
 * onDraw fills those same gaps with mPaint, so the two methods must test the same conditions or
 * lines will overlap items or leave empty gaps. Instances come only from Builder, whose defaults
 * are mode 0, thickness 1, and no first or trailing last line.
 */
package com.valmelia.housekeeping.tech.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between the items of a list. Mode 0 draws horizontal lines under the items of a
 * vertical list; any other mode draws vertical lines right of the items of a horizontal list.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {

    private final int mMode;
    private final int mThickness;
    private final boolean mFirstLineVisible;
    private final boolean mLastLineVisible;
    private final Paint mPaint = new Paint();

    private RecyclerViewDecoration(Builder builder) {
        mMode = builder.mode;
        mThickness = builder.thickness;
        mFirstLineVisible = builder.firstLineVisible;
        mLastLineVisible = builder.lastLineVisible;
        mPaint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Example with 5 items and thickness 2: positions 0 to 3 always get 2 after them, while
        // position 4 gets 2 only with lastLineVisible. Only position 0 can get 2 before it, and
        // only with firstLineVisible.
        int position = parent.getChildAdapterPosition(view);
        int before = position == 0 && mFirstLineVisible ? mThickness : 0;
        int after = position < state.getItemCount() - 1 || mLastLineVisible ? mThickness : 0;
        // Mode 0 puts the gaps above and below the item, and any other mode puts them left and
        // right.
        if (mMode == 0) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Uses each child's current bounds, so the lines move with the items as they scroll and
        // are drawn beneath them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            boolean first = position == 0 && mFirstLineVisible;
            boolean after = position < state.getItemCount() - 1 || mLastLineVisible;
            if (mMode == 0) {
                if (first) {
                    // The leading line fills the mThickness strip just above the child's top,
                    // which getItemOffsets reserved as "before".
                    c.drawRect(child.getLeft(), child.getTop() - mThickness, child.getRight(), child.getTop(), mPaint);
                }
                if (after) {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mThickness, mPaint);
                }
            } else {
                if (first) {
                    // In the horizontal mode, the leading line sits in the strip left of the first
                    // child.
                    c.drawRect(child.getLeft() - mThickness, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
                }
                if (after) {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + mThickness, child.getBottom(), mPaint);
                }
            }
        }
    }

    public static class Builder {
        private int mode;
        private int color;
        /**
         * A builder that never calls thickness still produces 1-pixel lines.
         */
        private int thickness = 1;
        private boolean firstLineVisible;
        private boolean lastLineVisible;

        public Builder(Context context) {
        }

        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * @param thickness line width in pixels
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            this.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            this.lastLineVisible = visible;
            return this;
        }

        public RecyclerViewDecoration create() {
            return new RecyclerViewDecoration(this);
        }
    }
}
