package com.valmelia.housekeeping.tech.widget.wheel.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter whose items are a layout with a TextView showing getItemText(index). One index
 * can be given its own text colour and size; every other item uses the common ones.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;

    private int textColor = Color.GRAY;
    private int textSize = 16;
    private int colorIndex = -1;
    private int indexColor;
    private int sizeIndex = -1;
    private int indexSize;
    private OnInitItemListener onInitItemListener;
    private final List<DataSetObserver> observers = new ArrayList<>();

    /**
     * @param itemResource layout of one item; its root is the TextView unless
     *                     setItemTextResource names one inside it
     */
    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
    }

    protected abstract CharSequence getItemText(int index);

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * @param textSize in sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Gives the item at index its own colour (the previous such item goes back to the common one)
     * and redraws the wheel.
     */
    public void setTextColor(int index, int color) {
        colorIndex = index;
        indexColor = color;
        notifyDataChangedEvent();
    }

    /**
     * Gives the item at index its own size in sp and redraws the wheel.
     */
    public void setTextSize(int index, int size) {
        sizeIndex = index;
        indexSize = size;
        notifyDataChangedEvent();
    }

    /**
     * Called with each item's TextView right after it is filled; null removes it.
     */
    public void setOnInitItemListener(OnInitItemListener listener) {
        this.onInitItemListener = listener;
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = cachedView != null ? cachedView : inflater.inflate(itemResourceId, parent, false);
        TextView textView = itemTextResourceId == 0 ? (TextView) view : view.findViewById(itemTextResourceId);
        textView.setText(getItemText(index));
        textView.setTextColor(index == colorIndex ? indexColor : textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == sizeIndex ? indexSize : textSize);
        if (onInitItemListener != null) {
            onInitItemListener.initItem(textView, index);
        }
        return view;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }

    public interface OnInitItemListener {
        void initItem(TextView textView, int index);
    }
}
