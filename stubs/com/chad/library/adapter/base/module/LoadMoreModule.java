// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule marker (library not served here): adapters may declare it; every adapter gets a load-more module here.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
