/*
 * Splits its height into 26 equal slots, draws one letter centred in each and maps each touch's y
 * position back to a slot. The chosen index links touch handling and drawing: touches update it
 * and call the listener, and onDraw paints that letter black and the others gray.
 */
package com.valmelia.housekeeping.tech.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side bar of the letters A to Z. Touching or sliding over it reports each newly touched letter;
 * lifting the finger reports onCancel.
 */
public class LetterIndexView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is chosen; it is set back to -1 when the finger lifts.
     */
    private int mChosen = -1;
    private OnTouchingLetterChangedListener mListener;

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Centres text vertically within a slot. Ascent is negative, so subtracting half of ascent
        // plus descent moves the baseline below the slot's middle. For example, a slot of 40 with
        // ascent -11 and descent 3 gives 20 + 4 = 24.
        float baseline = itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChosen ? Color.BLACK : Color.GRAY);
            float x = (getWidth() - mPaint.measureText(LETTERS[i])) / 2;
            canvas.drawText(LETTERS[i], x, itemHeight * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The slot is the touch's share of the height: on a 520 px view, y = 130 gives 130 / 520 *
        // 26 = 6.5, so index 6, letter G. The clamp keeps drags above or below the view on A or Z.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of letter reports and redraws, so sliding within one slot fires
                // once.
                if (index != mChosen) {
                    mChosen = index;
                    if (mListener != null) {
                        mListener.onHit(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChosen = -1;
                if (mListener != null) {
                    mListener.onCancel();
                }
                invalidate();
                break;
        }
        // Every event is consumed so that this view keeps receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onHit(String letter);

        void onCancel();
    }
}
