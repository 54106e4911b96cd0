/*
 * Has only the XML-inflation constructor, so the view cannot be built in code from a context
 * alone.
 */
package com.libs.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.roundview.RoundViewDelegate;

/** A ConstraintLayout whose background colour and stroke are set through {@link #getDelegate()}. */
public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundViewDelegate delegate;

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate receives the same attribute set that the layout was inflated with.
        delegate = new RoundViewDelegate(this, context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
