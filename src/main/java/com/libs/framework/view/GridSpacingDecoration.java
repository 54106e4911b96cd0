/*
 * Computes per-item offsets for a RecyclerView grid so that every column gap and every row gap
 * comes out equal, with no extra space on the outer edges. Spacing values are pixels. Any other
 * layout manager makes it throw.
 */
package com.libs.framework.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局列表项装饰（设置列表项偏移量：传入的是px）
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    int mHorizontalSpacing;
    int mVerticalSpacing;

    public GridSpacingDecoration(int spacing) {
        this(spacing, spacing);
    }

    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The arithmetic below depends on the span index and span group of GridLayoutManager, so
        // any other layout manager fails fast here.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new IllegalStateException("GridSpacingDecoration must be used with GridLayoutManager");
        }
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = layoutManager.getSpanCount();
        if (spanCount < 1) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        // Only rows after the first get a top offset, and bottom stays 0, so vertical space
        // appears only between rows.
        if (lookup.getSpanGroupIndex(childAdapterPosition, spanCount) == 0) {
            outRect.top = 0;
        } else {
            outRect.top = mVerticalSpacing;
        }
        outRect.bottom = 0;

        int spanIndex = lookup.getSpanIndex(childAdapterPosition, spanCount);
        // Each column's share of the gap is split by position. With 3 spans and 30px spacing,
        // spans 0, 1 and 2 get left/right of 0/20, 10/10 and 20/0. Adjacent pairs sum to 30 and
        // the outer edges stay 0.
        outRect.left = mHorizontalSpacing * spanIndex / spanCount;

        // The last span this item covers, so an item spanning several columns takes its right
        // share from its rightmost column.
        int nextSpanIndex = spanIndex - 1 + lookup.getSpanSize(childAdapterPosition);
        outRect.right = mHorizontalSpacing * (spanCount - nextSpanIndex - 1) / spanCount;
    }
}
