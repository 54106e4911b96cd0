// Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener (library not served here): only what the app calls.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
