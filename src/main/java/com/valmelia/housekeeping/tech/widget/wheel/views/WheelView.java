/*
 * Vertical picker ViewGroup with one child per adapter item, shifted so the current item sits
 * centred. The adapter's DataSetObserver rebuilds the children, and onMeasure sets each row to the
 * tallest item's height and the wheel to mVisibleItems rows. onLayout stacks the rows from the
 * current item plus mDragOffset, and onTouchEvent turns a drag or a tap into setCurrentItem.
 * mItemHeight, set in onMeasure, ties measuring, layout and touch together: while it is 0, touches
 * are refused.
 */
package com.valmelia.housekeeping.tech.widget.wheel.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.valmelia.housekeeping.tech.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker. It holds one view per adapter item, stacked with the current item in the
 * middle of visibleItems rows. Dragging moves the items and picks the one nearest the middle on
 * release; tapping an item picks it. Every change of the current item, by the user or by
 * setCurrentItem, is reported to the changing listeners.
 */
public class WheelView extends ViewGroup {

    private WheelViewAdapter mAdapter;
    private int mCurrentItem;
    private int mVisibleItems = 5;
    private boolean mCyclic;
    private int mItemHeight;
    /**
     * The finger's vertical distance in pixels from the down point during a drag, added to the
     * layout top. It is reset to 0 on release or cancel.
     */
    private float mDragOffset;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    /**
     * onChanged passes the existing children back to the adapter as cached views by index, while
     * onInvalidated inflates every item fresh.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems(true);
        }

        @Override
        public void onInvalidated() {
            rebuildItems(false);
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // Unregistering keeps the previous adapter's notifications from rebuilding this wheel.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Views are not reused, since they came from the previous adapter.
        rebuildItems(false);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Makes index the current item (wrapped when cyclic, else kept in range) and tells the
     * changing listeners if it differs from the previous one.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Java's % keeps the dividend's sign, hence the added count. Example with 5 items: cyclic
        // -1 gives (-1 + 5) % 5 = 4, and 7 gives 2. Non-cyclic 7 clamps to 4 and -1 to 0.
        index = mCyclic ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
        if (index == mCurrentItem) {
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        requestLayout();
        // The list is copied so a listener may add or remove listeners during its callback.
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, old, mCurrentItem);
        }
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        // This changes only how setCurrentItem maps indexes. Items are still laid out once each,
        // not repeated around the wheel.
        mCyclic = cyclic;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.remove(listener);
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void rebuildItems(boolean reuseViews) {
        List<View> old = new ArrayList<>();
        // reuseViews is part of the loop condition, so when it is false, old stays empty and every
        // item is inflated.
        for (int i = 0; reuseViews && i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        // With 0 items the clamp computes max(0, -1) = 0. Changing mCurrentItem here never calls
        // the changing listeners.
        int count = getItemsCount();
        // A new adapter keeps the current index when it fits, else the last item becomes current.
        mCurrentItem = Math.max(0, Math.min(count - 1, mCurrentItem));
        for (int i = 0; i < count; i++) {
            addView(mAdapter.getItem(i, i < old.size() ? old.get(i) : null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured unconstrained first to find the widest natural width and the
        // tallest natural height.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        mItemHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(unspecified, unspecified);
            width = Math.max(width, child.getMeasuredWidth());
            mItemHeight = Math.max(mItemHeight, child.getMeasuredHeight());
        }
        int measuredWidth = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Example: items 40 px tall, 5 visible rows and no padding ask for 200 px.
        int measuredHeight = resolveSize(mItemHeight * mVisibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // Every item spans the full inner width and the height of the tallest one.
        int childWidth = MeasureSpec.makeMeasureSpec(measuredWidth - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        // Every item is re-measured to exactly the tallest height, so rows are evenly spaced at
        // mItemHeight.
        int childHeight = MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        // Example: inner height 200, item height 40, current item 3, no drag: top = 80 - 120 =
        // -40. That places item 3 at 80 to 120, the middle row.
        int top = getPaddingTop() + (innerHeight - mItemHeight) / 2 + Math.round(mDragOffset) - mCurrentItem * mItemHeight;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(getPaddingLeft(), top + i * mItemHeight, r - l - getPaddingRight(), top + (i + 1) * mItemHeight);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The wheel handles every touch itself, also those over its item views.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first measure, or with no items, the down event is refused so the parent can
        // handle it.
        if (mItemHeight == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                // Stops a scrolling parent from taking over the gesture once this wheel has the
                // down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                // A drag starts only after the finger moves beyond the touch slop, so small jitter
                // still counts as a tap.
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // The offset is the total distance from the down point, not the step since the
                    // last move.
                    mDragOffset = dy;
                    requestLayout();
                }
                break;
            case MotionEvent.ACTION_UP:
                int target;
                if (mDragging) {
                    // Example: a drag of -90 px with 40 px items gives round(-2.25) = -2, so the
                    // target is the current item + 2.
                    target = mCurrentItem - Math.round(mDragOffset / mItemHeight);
                } else {
                    float middleTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2f;
                    // Example: height 200 and item height 40 give middleTop 80. A tap at y 130
                    // gives floor(1.25) = +1, and a tap at y 70 gives floor(-0.25) = -1.
                    target = mCurrentItem + (int) Math.floor((event.getY() - middleTop) / mItemHeight);
                }
                mDragging = false;
                mDragOffset = 0;
                // This is needed even when the target equals the current item, because
                // setCurrentItem then returns without requesting a layout and the dragged offset
                // would stay on screen.
                requestLayout();
                setCurrentItem(target);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel drops the drag and keeps the current item.
                mDragging = false;
                mDragOffset = 0;
                requestLayout();
                break;
        }
        // Consuming every event keeps the following move and up events coming to this view.
        return true;
    }
}
