package com.libs.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog pinned to the bottom of the screen at full width. Subclasses build their view in
 * onCreateView, wire it in onViewCreated (once), and refresh it in setUiBeforShow (on every show).
 *
 * @param <T> the subclass itself
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends Dialog {

    protected Context mContext;

    public BottomBaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public abstract View onCreateView();

    public void onViewCreated(View view) {
    }

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = onCreateView();
        setContentView(view);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        onViewCreated(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
    }
}
