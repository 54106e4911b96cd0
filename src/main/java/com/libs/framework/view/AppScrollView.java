/*
 * A NestedScrollView that reports each scroll change to one optional listener, passing itself
 * along with the new and old horizontal and vertical offsets.
 */
package com.libs.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class AppScrollView extends NestedScrollView {

	private OnScollChangedListener onScollChangedListener = null;

	public interface OnScollChangedListener {
		void onScrollChanged(AppScrollView scrollView, int l, int t, int oldl, int oldt);
	}

	public AppScrollView(Context context) {
		super(context);
	}

	public AppScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AppScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only one listener is held: setting another replaces it, and null stops the callbacks.
		if (onScollChangedListener != null) {
			onScollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

	public void setOnScollChangedListener(OnScollChangedListener l) {
		this.onScollChangedListener = l;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Adds no behaviour; touch handling is left entirely to NestedScrollView.
		return super.dispatchTouchEvent(ev);
	}
}
