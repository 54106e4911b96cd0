package com.libs.framework.utils;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

public class SpanableHelper {

    /**
     * Makes the first occurrence of keyWord clickable with the span and colours it; the colour
     * span is set after the clickable one so it wins over the link colour. No match changes
     * nothing. The text view needs a LinkMovementMethod for the click to fire.
     */
    public static void setKeyWordClickable(Spannable text, String keyWord, int color, ClickableSpan clickableSpan) {
        int start = text.toString().indexOf(keyWord);
        if (start < 0) {
            return;
        }
        int end = start + keyWord.length();
        text.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
