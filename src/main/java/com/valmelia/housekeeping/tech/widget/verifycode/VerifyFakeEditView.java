/*
 * An input field that shows nothing: it has no background and an empty onDraw, so it serves only
 * as the focus and keyboard target whose text changes and key events the enclosing code widget
 * consumes.
 */
package com.valmelia.housekeeping.tech.widget.verifycode;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

class VerifyFakeEditView extends AppCompatEditText {

    VerifyFakeEditView(Context context) {
        this(context, null);
    }

    VerifyFakeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(0);
        // Plain text input type; digits are filtered by the enclosing widget's watcher, not by the
        // keyboard.
        setInputType(InputType.TYPE_CLASS_TEXT);
        setTextIsSelectable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void addOnTextChanged(TextWatcher textWatcher) {
        addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDraw(Canvas canvas) {

    }
}
