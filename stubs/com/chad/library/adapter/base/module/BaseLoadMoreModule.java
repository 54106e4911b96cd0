// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule (library not served here): only what the app calls.
package com.chad.library.adapter.base.module;

import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Asks its listener for the next page when the adapter binds its last item, while enabled and
 * idle. Between that call and loadMoreComplete it does not ask again; after loadMoreEnd it stops
 * asking until loadMoreComplete or new data (setNewData).
 */
public class BaseLoadMoreModule {
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int END = 2;

    private final BaseQuickAdapter<?, ?> adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLoadMoreListener listener;
    private boolean enableLoadMore;
    private int status = IDLE;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        this.enableLoadMore = listener != null;
    }

    public void setEnableLoadMore(boolean enable) {
        this.enableLoadMore = enable;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void loadMoreComplete() {
        status = IDLE;
    }

    /** No more pages; {@code gone} is kept for the library's signature (there is no end row here). */
    public void loadMoreEnd(boolean gone) {
        status = END;
    }

    public void reset() {
        status = IDLE;
    }

    /** Called by the adapter when it binds {@code position}. */
    public void onItemBound(int position) {
        if (enableLoadMore && listener != null && status == IDLE
                && position == adapter.getData().size() - 1) {
            status = LOADING;
            // Posted: the listener usually adds items, which must not happen during a layout pass.
            handler.post(listener::onLoadMore);
        }
    }
}
