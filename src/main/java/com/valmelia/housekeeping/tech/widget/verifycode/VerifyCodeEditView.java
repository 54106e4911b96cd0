/*
 * Builds a six-digit code entry widget by stacking an edit field over a view that draws the
 * digits. After inflation, each text change that passes AppNumberHelper.isNumberDecimal is handed
 * to the drawing view, and the field is cleared after every change, so typed input never piles up
 * there. A delete key press removes the last drawn digit instead. Tapping the drawing view focuses
 * the field and shows the soft keyboard. getText and setVerifyFill pass straight through to the
 * drawing view, which owns the entered digits.
 */
package com.valmelia.housekeeping.tech.widget.verifycode;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.libs.framework.utils.AppNumberHelper;
import com.libs.framework.utils.AppSystemHelper;
import com.libs.framework.utils.UIHelper;

public class VerifyCodeEditView extends FrameLayout {
    /**
     * Both children are created only in onFinishInflate, so they stay null when the widget is
     * built in code through the constructors alone; the null checks below cover that case.
     */
    private VerifyCodeView mCodeView;
    private VerifyFakeEditView mEditText;

    public VerifyCodeEditView(Context context) {
        this(context, null);
    }

    public VerifyCodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCodeView = new VerifyCodeView(getContext());
        mEditText = new VerifyFakeEditView(getContext());

        // Fills the whole frame, so the drawing view's onDraw spreads its six slots across the
        // full measured width.
        addView(mCodeView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.MATCH_PARENT));

        //EditText需要放在mCodeView上层
        addView(mEditText);


        mCodeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openInput();

            }
        });

        mEditText.addOnTextChanged(new TextWatcher() {
                                       @Override
                                       public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                       }

                                       @Override
                                       public void onTextChanged(CharSequence s, int start, int before, int count) {
                                           // Only accepted text reaches the code view; addCode
                                           // repeats the check, appends the whole chunk and trims
                                           // to six, so a pasted multi-digit string fills several
                                           // slots at once.
                                           if (AppNumberHelper.isNumberDecimal(s.toString())) {
                                               if (mCodeView != null) {
                                                   mCodeView.addCode(s.toString());
                                               }
                                           }

                                           //不管是不是适合都要移除掉
                                           mEditText.getEditableText().clear();
                                       }

                                       @Override
                                       public void afterTextChanged(Editable s) {

                                       }
                                   }
        );
        mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_DOWN only means one press removes one digit rather than one on
                // down and another on up; returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (mCodeView != null) {
                            mCodeView.deleteCode();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * The overlay field is the only input target, so it is made focusable, focused and then given
     * the soft keyboard; before inflation nothing happens.
     */
    public void openInput() {
        if (mEditText != null) {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
            AppSystemHelper.showSoftKeyboard(mEditText);
        }
    }

    /**
     * Called before inflation, the callback is dropped because the code view does not exist yet.
     */
    public void setVerifyFill(VerifyFill callback) {
        if (mCodeView != null) {
            mCodeView.setVerifyFill(callback);
        }
    }

    /**
     * Gives the code view's string, which is null until the first digit is added; the empty string
     * comes back only when the code view is missing.
     */
    public String getText() {
        if (mCodeView != null) {
            return mCodeView.getCode();
        }
        return "";
    }

    /**
     * Receives the full code each time it grows from fewer than six digits to six.
     */
    public interface VerifyFill {
        void onFill(String code);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but height is forced to exactly 44dp whatever the
        // layout requests.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(UIHelper.dpToPx(44), MeasureSpec.EXACTLY));
    }
}
