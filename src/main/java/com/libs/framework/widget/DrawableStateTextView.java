/*
 * A RoundTextView subclass that switches its left, top and right compound drawables and its text
 * color among normal, selected and pressed states, mostly configured from XML attributes. Every
 * state or drawable change goes through setBgSelector. That method picks each side's drawable,
 * falling back to the normal resource. It wraps the drawable in an InsetDrawable that adds padding
 * toward the text, sizes it, and applies it. The setSelected and setPressed overrides map the
 * framework's flags onto the internal state, and selected takes priority over pressed. The left
 * icon can also be supplied from code or loaded from a URL through Glide.
 */
package com.libs.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.roundview.RoundTextView;
import com.libs.framework.R;

public class DrawableStateTextView extends RoundTextView {

    /**
     * When set, replaces mNormalResL as the normal left icon. Selected and pressed resources still
     * override it.
     */
    private Drawable mDrawableLeft;
    /**
     * Resource ids per state for the left icon. 0 means none, and a missing selected or pressed id
     * falls back to the normal one.
     */
    private int mNormalResL;
    private int mSelectedResL;
    private int mPressedResL;
    /**
     * Icon size in px. 0 means use the intrinsic size, which setBgSelector then writes back here,
     * so the first drawable shown fixes the size for later states.
     */
    private int mDrawableHeightL;
    private int mDrawableWidthL;
    private int mDrawablePaddingL;
    private int mNormalResT;
    private int mSelectedResT;
    private int mPressedResT;
    private int mDrawableHeightT;
    private int mDrawableWidthT;
    private int mDrawablePaddingT;
    private int mNormalResR;
    private int mSelectedResR;
    private int mPressedResR;
    private int mDrawableHeightR;
    private int mDrawableWidthR;
    private int mDrawablePaddingR;
    private int mSelectTextColor;
    private int mNormalTextColor;

    private boolean mHideDrawableLeft; //是否隐藏左侧图标
    private boolean mHideDrawableTop; //是否隐藏上方图标
    /**
     * Drops the right icon in every state, whichever resource is configured.
     */
    private boolean mHideDrawableRight; //是否隐藏右侧图标
    private boolean mHideDrawableBottom; //是否隐藏下方图标
    private static final int STATE_NORMAL = 0x121;
    private static final int STATE_SELECTED = 0x122;
    private static final int STATE_PRESSED = 0x123;
    /**
     * Read from the st_state attribute. Any value other than the selected or pressed constants
     * renders as normal.
     */
    private int state = STATE_NORMAL;

    /**
     * This constructor never calls setBgSelector, so no drawables or colors appear until a setter
     * runs.
     */
    public DrawableStateTextView(Context context) {
        super(context);
    }

    public DrawableStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            obtainAttributes(context, attrs);
        }
        // Applies the initial state from XML right away, since no state setter has run yet.
        setBgSelector();
        this.invalidate();
        this.requestLayout();
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableStateTextView);
        mNormalResL = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableLNormal, 0);
        mSelectedResL = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableLSelected, 0);
        mPressedResL = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableLPressed, 0);
        // getDimension resolves dp/sp to pixels, and the int cast truncates the fraction.
        mDrawableHeightL = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableLHeight, 0);
        mDrawableWidthL = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableLWidth, 0);
        mDrawablePaddingL = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableLPadding, 0);

        mNormalResT = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableTNormal, 0);
        mSelectedResT = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableTSelected, 0);
        mPressedResT = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableTPressed, 0);
        mDrawableHeightT = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableTHeight, 0);
        mDrawableWidthT = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableTWidth, 0);
        mDrawablePaddingT = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableTPadding, 0);

        mNormalResR = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableRNormal, 0);
        mSelectedResR = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableRSelected, 0);
        mPressedResR = a.getResourceId(R.styleable.DrawableStateTextView_st_drawableRPressed, 0);
        mDrawableHeightR = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableRHeight, 0);
        mDrawableWidthR = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableRWidth, 0);
        mDrawablePaddingR = (int) a.getDimension(R.styleable.DrawableStateTextView_st_drawableRPadding, 0);
        mNormalTextColor = a.getColor(R.styleable.DrawableStateTextView_st_textColor, 0);
        mSelectTextColor = a.getColor(R.styleable.DrawableStateTextView_st_selectTextColor, 0);
        // The TypedArray must be recycled after the last read, so every attribute is pulled before
        // this point.
        state = a.getInt(R.styleable.DrawableStateTextView_st_state, STATE_NORMAL);
        a.recycle();
    }


    public void setCheckable(boolean clickable) {
        setClickable(clickable);
    }

    /**
     * Mirrors the view's selected flag. Deselecting always returns to normal, even while the view
     * is pressed.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            setSelected();
        } else {
            setNormal();
        }
    }

    /**
     * The framework calls this during touches. While selected, press feedback is ignored so the
     * selected look is kept.
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (state == STATE_SELECTED) {
            return;
        }
        if (pressed) {
            setPressed();
        } else {
            setNormal();
        }
    }

    /**
     * When loading finishes, the result becomes the left icon. The cleared callback does nothing,
     * so the icon stays after Glide clears the request.
     */
    public void loadLeftDrawable(String url) {
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setLeftDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public void setLeftDrawable(int drawable) {
        mDrawableLeft = getContext().getResources().getDrawable(drawable);
        setBgSelector();
    }

    public void setLeftDrawable(Drawable drawableLeft) {
        mDrawableLeft = drawableLeft;
        setBgSelector();
    }

    public void hideDrawableRight(boolean hide) {
        mHideDrawableRight = hide;
        setBgSelector();
    }

    /**
     * These no-argument overloads change only the visual state. The view's own selected and
     * pressed flags are left untouched.
     */
    public void setSelected() {
        state = STATE_SELECTED;
        setBgSelector();
    }

    public void setNormal() {
        state = STATE_NORMAL;
        setBgSelector();
    }

    public void setPressed() {
        state = STATE_PRESSED;
        setBgSelector();
    }

    /**
     * Text color 0 counts as unset. A selected view with no selected color falls back to the
     * normal color. If neither color is set, the current text color stays.
     */
    public void setBgSelector() {
        //文字
        if (state == STATE_SELECTED && mSelectTextColor != 0) {
            setTextColor(mSelectTextColor);
        } else if (mNormalTextColor != 0) {
            setTextColor(mNormalTextColor);
        }

        // A left icon set in code takes priority over the XML normal resource.
        Drawable left = mDrawableLeft;
        if (left == null) {
            if (mNormalResL > 0) {
                left = ContextCompat.getDrawable(getContext(), mNormalResL);
            }
        }
        Drawable top = null;
        if (mNormalResT > 0) {
            top = ContextCompat.getDrawable(getContext(), mNormalResT);
        }
        Drawable right = null;
        if (mNormalResR > 0 && !mHideDrawableRight) {
            right = ContextCompat.getDrawable(getContext(), mNormalResR);
        }
        // The state's resources override the normal ones side by side, so a missing selected or
        // pressed icon keeps the normal one.
        if (state == STATE_SELECTED) {
            if (mSelectedResL > 0) {
                left = ContextCompat.getDrawable(getContext(), mSelectedResL);
            }
            if (mSelectedResT > 0) {
                top = ContextCompat.getDrawable(getContext(), mSelectedResT);
            }
            if (mSelectedResR > 0 && !mHideDrawableRight) {
                right = ContextCompat.getDrawable(getContext(), mSelectedResR);
            }
        } else if (state == STATE_PRESSED) {
            if (mPressedResL > 0) {
                left = ContextCompat.getDrawable(getContext(), mPressedResL);
            }
            if (mPressedResT > 0) {
                top = ContextCompat.getDrawable(getContext(), mPressedResT);
            }
            if (mPressedResR > 0 && !mHideDrawableRight) {
                right = ContextCompat.getDrawable(getContext(), mPressedResR);
            }
        }
        Drawable drawableLeft = null;
        Drawable drawableTop = null;
        Drawable drawableRight = null;
        if (left != null) {
            // The padding is inset on the right, between the icon and the text. With a 48px icon
            // and 8px padding, the intrinsic width is 56, the stored width is 48, and the bounds
            // are 56 wide and 48 high.
            drawableLeft = new InsetDrawable(left, 0, 0, mDrawablePaddingL, 0);
            if (mDrawableWidthL == 0 || mDrawableHeightL == 0) {
                mDrawableWidthL = drawableLeft.getIntrinsicWidth() - mDrawablePaddingL;
                mDrawableHeightL = drawableLeft.getIntrinsicHeight();
            }
            drawableLeft.setBounds(0, 0, mDrawableWidthL + mDrawablePaddingL, mDrawableHeightL);
        }
        if (top != null) {
            // Top icon padding goes below it. Here the padding is subtracted from the height
            // rather than the width.
            drawableTop = new InsetDrawable(top, 0, 0, 0, mDrawablePaddingT);
            if (mDrawableWidthT == 0 || mDrawableHeightT == 0) {
                mDrawableWidthT = drawableTop.getIntrinsicWidth();
                mDrawableHeightT = drawableTop.getIntrinsicHeight() - mDrawablePaddingT;
            }
            drawableTop.setBounds(0, 0, mDrawableWidthT, mDrawableHeightT + mDrawablePaddingT);
        }
        if (right != null) {
            // Right icon padding sits on its left, toward the text.
            drawableRight = new InsetDrawable(right, mDrawablePaddingR, 0, 0, 0);
            if (mDrawableWidthR == 0 || mDrawableHeightR == 0) {
                mDrawableWidthR = drawableRight.getIntrinsicWidth() - mDrawablePaddingR;
                mDrawableHeightR = drawableRight.getIntrinsicHeight();
            }
            drawableRight.setBounds(0, 0, mDrawableWidthR + mDrawablePaddingR, mDrawableHeightR);
        }
        // setCompoundDrawables uses the bounds set above rather than intrinsic sizes. The bottom
        // slot is always cleared.
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, null);
    }
}
