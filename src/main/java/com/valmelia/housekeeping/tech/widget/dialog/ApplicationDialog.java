/*
 * Creates a Dialog around a caller-supplied view, configures it, and shows it in one call. The
 * Builder collects the content view, size, cancelability and bottom placement, and show applies
 * them. It then displays the dialog and returns it so the caller can dismiss it later. Width and
 * height default to WRAP_CONTENT.
 */
package com.valmelia.housekeeping.tech.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valmelia.housekeeping.tech.R;

/**
 * A dialog around a given content view, built and shown by its Builder.
 */
public class ApplicationDialog extends Dialog {

    /**
     * Private, so a dialog can only be made through Builder.show.
     */
    private ApplicationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        private final int mThemeResId;
        private View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mFromBottom;
        /**
         * Has an effect only when fromBottom was called, because show checks it only inside the
         * bottom branch.
         */
        private boolean mAnimation;

        public Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        public Builder setContentView(View view) {
            mContentView = view;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setCancelAble(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Places the dialog at the bottom of the screen; with animation it slides in and out.
         */
        public Builder fromBottom(boolean animation) {
            // Once called, bottom placement cannot be turned off on this builder; false only skips
            // the slide animation.
            mFromBottom = true;
            mAnimation = animation;
            return this;
        }

        public ApplicationDialog show() {
            ApplicationDialog dialog = new ApplicationDialog(mContext, mThemeResId);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            // The window is captured before show so the gravity and animation are set before the
            // dialog first appears.
            Window window = dialog.getWindow();
            if (mFromBottom) {
                window.setGravity(Gravity.BOTTOM);
                if (mAnimation) {
                    window.setWindowAnimations(R.style.Dialog_Animate);
                }
            }
            // Each show call builds and shows a new dialog, so calling it twice on one builder
            // gives two dialogs.
            dialog.show();
            // Set after show so the theme's window size does not override it.
            window.setLayout(mWidth, mHeight);
            return dialog;
        }
    }
}
