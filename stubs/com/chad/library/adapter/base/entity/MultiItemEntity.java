// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (library not served here): only what the app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
