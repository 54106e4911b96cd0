/*
 * Adds spacing around RecyclerView items in list or grid mode, chosen by the constructor: a span
 * count of 0 means list mode. In list mode each item gets the normal gap on its leading edge; the
 * first item uses its own leading space instead, and the last item also gets a trailing space. In
 * grid mode the horizontal gap is shared between neighbouring columns, and every row after the
 * first gets a top gap.
 */
package com.libs.framework.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AppRvSpaceDecorator extends RecyclerView.ItemDecoration {
	private int mFirstTopSpace;// 第一项顶上留空
	private int mLastBottomSpace;// 最后一项底下留空
	private int mNormalSpace;// 项间留空大小
	private int mGridSpanCount = 0;
	private boolean mVertical = true;

	public AppRvSpaceDecorator(int firstTopSpace, int lastBottomSpace, int normalSpace, boolean vertical) {
		this.mFirstTopSpace = firstTopSpace;
		this.mLastBottomSpace = lastBottomSpace;
		this.mNormalSpace = normalSpace;
		this.mVertical = vertical;
	}

	/**
	 * Grid constructor; mFirstTopSpace and mLastBottomSpace stay 0 and mVertical stays true, but
	 * none of them is read in grid mode.
	 */
	public AppRvSpaceDecorator(int space, int spanCount) {
		this.mNormalSpace = space;
		this.mGridSpanCount = spanCount;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (parent.getAdapter() == null) {
			return;
		}
		if (mGridSpanCount == 0) {
			if (mVertical) {
				outRect.top = mNormalSpace;
				outRect.bottom = 0;

				// A one-item list takes this branch, so its only item never gets mLastBottomSpace.
				if (parent.getChildAdapterPosition(view) == 0) {
					outRect.top = mFirstTopSpace;
					outRect.bottom = 0;
				} else {
					if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
						outRect.top = mNormalSpace;
						outRect.bottom = mLastBottomSpace;
					} else {
						outRect.top = mNormalSpace;
						outRect.bottom = 0;
					}
				}
			} else {
				// Horizontal lists apply the same rules with left in place of top and right in
				// place of bottom.
				outRect.left = mNormalSpace;
				outRect.right = 0;
				if (parent.getChildAdapterPosition(view) == 0) {
					outRect.left = mFirstTopSpace;
					outRect.right = 0;
				} else {
					if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
						outRect.left = mNormalSpace;
						outRect.right = mLastBottomSpace;
					} else {
						outRect.left = mNormalSpace;
						outRect.right = 0;
					}
				}

			}
		} else {
			int childPosition = parent.getChildAdapterPosition(view);
			int column = childPosition % mGridSpanCount; // item column
			// With space 30 and 3 spans: column 0 gets left 0 and right 20, column 1 gets 10 and
			// 10, column 2 gets 20 and 0. Adjacent columns always add up to 30, and the outer
			// edges get 0.
			outRect.left = mNormalSpace * column / mGridSpanCount;
			outRect.right = mNormalSpace - (column + 1) * mNormalSpace / mGridSpanCount;
			// Items in the first row, at positions below the span count, get no top gap.
			if (parent.getChildAdapterPosition(view) >= mGridSpanCount) {
				outRect.top = mNormalSpace;// item top
			}
		}
	}
}
