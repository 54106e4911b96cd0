// Stand-in for SmartRefreshLayout 1.x's SmartRefreshLayout (library not served here): only what the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling the content down from its top (or calling autoRefresh) starts a
 * refresh; pulling it up from its bottom (or calling autoLoadMore) starts a load-more, if enabled.
 * Each stays running until the matching finish call, and none starts while another runs.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableOverScrollDrag;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise.
    private int dragDirection;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Unlike SmartRefreshLayout 1.x, which also switches load-more on when a listener is set
        // unless load-more was set by hand, this stub leaves load-more off until
        // setEnableLoadMore(true) is called.
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The stub only clears the flag, and shows no header to close, whereas the library
        // animates its header back after a short delay.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Starts a refresh as a user's pull does: the refresh listener is called now. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        // SmartRefreshLayout calls the listener only once its header has animated into the
        // refreshing state; this stub shows no header and calls it at once, inside this call.
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a user's pull up does, when load-more is on and data remains. */
    @Override
    public boolean autoLoadMore() {
        if (refreshing || loading || !enableLoadMore || noMoreData) {
            return false;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return true;
    }

    private boolean trackDrag(MotionEvent ev) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && !refreshing && !loading) {
                    if (dy > touchSlop && !canScroll(content, -1)) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && !canScroll(content, 1) && (canLoadMore(content) || enableOverScrollDrag)) {
                        dragDirection = -1;
                    }
                }
                if (dragDirection != 0) {
                    content.setTranslationY((dragDirection > 0 ? Math.max(dy, 0) : Math.min(dy, 0)) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    boolean pulledFarEnough = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(content.getTranslationY()) >= triggerDistance;
                    content.setTranslationY(0);
                    if (pulledFarEnough && dragDirection > 0) {
                        autoRefresh();
                    } else if (pulledFarEnough && canLoadMore(content)) {
                        autoLoadMore();
                    }
                    dragDirection = 0;
                    return true;
                }
                break;
        }
        return dragDirection != 0;
    }

    private boolean canLoadMore(View content) {
        return enableLoadMore && !noMoreData && (enableLoadMoreWhenContentNotFull || canScroll(content, -1));
    }

    /** Whether the view, or a visible view inside it, can still scroll in {@code direction}. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
