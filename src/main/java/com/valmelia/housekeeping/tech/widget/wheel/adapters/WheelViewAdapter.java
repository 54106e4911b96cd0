package com.valmelia.housekeeping.tech.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter interface
 */
public interface WheelViewAdapter {
    /**
     *
     * @return the count of WheelDropListAdapterBase items
     */
    int getItemsCount();
    
    /**
     * Get a View that displays the data at the specified position in the data set
     * @param index the item index
     * @param cachedView a old View to reuse if possible. Can be null value
     * @param parent the parent that this view will eventually be attached to
     * @return the WheelDropListAdapterBase item View
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * Get a View that displays an empty WheelDropListAdapterBase item placed before the first or after
     * the last WheelDropListAdapterBase item.
     * @param cachedView a old View to reuse if possible. Can be null value
     * @param parent the parent that this view will eventually be attached to
     * @return the empty item View (or null, if no empty items need)
     */
    View getEmptyItem(View cachedView, ViewGroup parent);
    
    /**
     * Register an observer
     * @param observer the observer to register
     */
    void registerDataSetObserver(DataSetObserver observer);
    
    /**
     * Unregister an observer
     * @param observer the observer to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
