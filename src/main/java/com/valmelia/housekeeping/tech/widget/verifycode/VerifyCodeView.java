/*
 * Holds up to six entered digits as a string and draws them, one per slot, above six evenly spaced
 * underlines. addCode appends numeric text, trims it to six characters and calls the VerifyFill
 * callback when the length reaches six; deleteCode drops the last character. Both record the
 * resulting length in mBeforeTextLength, which makes the callback fire only on the step from fewer
 * than six to six, and both invalidate so onDraw repaints from the current string.
 */
package com.valmelia.housekeeping.tech.widget.verifycode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.libs.framework.utils.AppNumberHelper;
import com.libs.framework.utils.AppTextHelper;
import com.libs.framework.utils.UIHelper;

class VerifyCodeView extends View {
    private Paint mPaint;
    /**
     * Slot width, also used as slot height when placing the underline and the text baseline.
     */
    private float mRectWidth = UIHelper.dpToPx(41);
    private float mRectStrokeWidth = UIHelper.dpToPx(2);
    private Paint mTextPaint;
    /**
     * Text baseline y, computed once in the constructor and shared by every slot.
     */
    private float mNumDesc;
    private Rect mRectTemp;
    private String mVerifyCodeStr;
    private VerifyCodeEditView.VerifyFill mVerifyCallback;
    /**
     * Length after the previous change; compared with six so onFill fires once per filling, not on
     * every extra digit.
     */
    private int mBeforeTextLength;

    VerifyCodeView(Context context) {
        this(context, null);
    }

    VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#CBCBCB"));
        mPaint.setStrokeWidth(mRectStrokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(UIHelper.spToPx(24.0F));
        mRectTemp = new Rect();
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Baseline is half the slot width, minus the descent, plus half the full font height; e.g.
        // slot 100px, descent 10, bottom minus top 60 gives 50 - 10 + 30 = 70.
        mNumDesc = mRectWidth / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2;

    }


    public void setVerifyFill(VerifyCodeEditView.VerifyFill callback) {
        mVerifyCallback = callback;
    }

    void addCode(String str) {
        if (!AppNumberHelper.isNumberDecimal(str)) {
            return;
        }

        // The string starts null, so the first digit replaces it rather than being concatenated
        // onto it.
        if (AppTextHelper.isEmpty(mVerifyCodeStr)) {
            mVerifyCodeStr = str;
        } else {
            mVerifyCodeStr += str;
        }

        // Extra input is discarded: "12345" plus "678" becomes "12345678" and then "123456".
        if (mVerifyCodeStr.length() > 6) {
            mVerifyCodeStr = mVerifyCodeStr.substring(0, 6);
        }
        // From a previous length of 5 to 6, onFill fires; adding more at length 6 leaves both
        // lengths at 6, so it does not fire again.
        if (mVerifyCodeStr.length() == 6
                && mBeforeTextLength < 6) {
            //长度刚达到6位时回调一次
            if (mVerifyCallback != null) {
                mVerifyCallback.onFill(mVerifyCodeStr);
            }
        }

        // Stored after the check, so the comparison above always sees the length from the previous
        // change.
        mBeforeTextLength = mVerifyCodeStr.length();


        invalidate();
    }

    void deleteCode() {
        if (AppTextHelper.isEmpty(mVerifyCodeStr)) {
            return;
        }

        // Removes exactly one character; a null or empty code already returned above.
        mVerifyCodeStr = mVerifyCodeStr.substring(0, mVerifyCodeStr.length() - 1);
        if (mVerifyCodeStr.length() > 6) {
            mVerifyCodeStr = mVerifyCodeStr.substring(0, 6);
        } else if (mVerifyCodeStr.length() == 6
                && mBeforeTextLength < 6) {
            //长度刚达到6位时回调一次
            if (mVerifyCallback != null) {
                mVerifyCallback.onFill(mVerifyCodeStr);
            }
        }

        // Updating here lets refilling fire onFill again: 6, delete to 5, add to 6 triggers it a
        // second time.
        mBeforeTextLength = mVerifyCodeStr.length();

        invalidate();

    }

    public String getCode() {
        return mVerifyCodeStr;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Gap between slots is the width left after six slots and twice the stroke, split into
        // five; e.g. width 300, slot 41, stroke 2 gives (300 - 4 - 246) / 5 = 10.
        float rectPadding = (getWidth() - mRectStrokeWidth * 2 - mRectWidth * 6) / 5;
        for (int i = 0; i < 6; i++) {
            float top = 0;
            float bottom = 0;
            // Slot i starts at i times (gap + slot width), so the last slot ends at the view width
            // minus twice the stroke.
            float start = i * (rectPadding + mRectWidth);
            float end = start + mRectWidth;

            top += mRectStrokeWidth * 2;
            // The underline sits at y = stroke + slot width, just below a square slot starting at
            // zero.
            bottom += mRectStrokeWidth + mRectWidth;

            mRectTemp.left = (int) start;
            mRectTemp.top = (int) top;
            mRectTemp.right = (int) end;
            mRectTemp.bottom = (int) bottom;


            //只绘制底部直线
            canvas.drawLine(mRectTemp.left, mRectTemp.bottom, mRectTemp.right, mRectTemp.bottom, mPaint);
            if (!AppTextHelper.isEmpty(mVerifyCodeStr)) {
                // Only slots that hold an entered digit draw text, each centred on its slot at the
                // shared baseline.
                if (mVerifyCodeStr.length() > i) {
                    canvas.drawText(mVerifyCodeStr.substring(i, i + 1), mRectTemp.centerX(), mNumDesc, mTextPaint);
                }
            }
        }
    }
}
