/*
 * Two static helpers animate a view from its current height or alpha to a target over a given
 * duration with a ValueAnimator. Each calls the optional listener's start callback before the
 * animator starts. Each calls the finish callback from the update frame whose animated fraction
 * reaches 1. The height variant writes each frame into the view's existing layout params, so the
 * view must already have params, which normally means it has been added to a parent.
 */
package com.libs.framework.view;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ViewLayoutCompat {
    /**
     * 高度改变：可设置出现消失等
     *
     * @param view             控件
     * @param targetHeight     渐变到上限
     * @param animDur          动画持续时间
     * @param changeListener   结果回调
     */
    public static void layoutHeightChange(final View view, final int targetHeight, long animDur, LayoutChangeListener changeListener) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params nothing is animated, and the listener hears neither start nor
        // finish.
        if (params == null) {
            Log.e("ViewLayoutCompat", "view is not attach to parent");
            return;
        }
        if (changeListener != null) {
            changeListener.onChangeStart();
        }
        // Starts from the measured height, not params.height. A view not yet measured starts from
        // 0, which suits a reveal from nothing.
        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredHeight(), targetHeight);
        animator.setDuration(animDur);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueanimator) {
                int height = (Integer) valueanimator.getAnimatedValue();
                // From here on params.height holds a fixed pixel value, so a WRAP_CONTENT or
                // MATCH_PARENT setting is replaced for good.
                params.height = height;
                // Reassigning the params requests a new layout. Only mutating params.height would
                // not resize the view on screen.
                view.setLayoutParams(params);
                // Finish fires once, on the last frame. A cancelled animation never reports finish.
                if (valueanimator.getAnimatedFraction() == 1) {
                    if (changeListener != null) {
                        changeListener.onChangeFinish();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * 透明度渐变
     *
     * @param view             控件
     * @param alpha            渐变到
     * @param animDur          动画持续时间
     * @param changeListener   结果回调
     */
    public static void layoutAlphaChange(final View view, final float alpha, long animDur, LayoutChangeListener changeListener) {
        if (changeListener != null) {
            changeListener.onChangeStart();
        }
        // Starts from the view's current alpha, so calling again mid-fade continues from the
        // visible value.
        ValueAnimator animator = ValueAnimator.ofFloat(view.getAlpha(), alpha);
        animator.setDuration(animDur);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                view.setAlpha(animatedValue);
                // Finish fires once, on the last frame.
                if (animation.getAnimatedFraction() == 1) {
                    if (changeListener != null) {
                        changeListener.onChangeFinish();
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Both callbacks run on the caller's animation thread; the start callback runs before the
     * first frame.
     */
    public interface LayoutChangeListener {

        void onChangeStart();

        void onChangeFinish();
    }
}
