/*
 * Entrance animation: the view drops from 750 px above into place while fading in, with an
 * overshoot bounce. It is hidden first so it does not show during the 250 ms start delay.
 */
package com.libs.framework.animate;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class FallOver extends BaseAnimatorSet {
    @Override
    public void setAnimation(View target) {
        animatorSet.setDuration(750);
        // Set before the delay, otherwise the view would appear fully opaque until the set starts.
        target.setAlpha(0);
        animatorSet.setStartDelay(250);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0, 1).setDuration(duration),
                ObjectAnimator.ofFloat(target, "translationY", -750f, 0));
    }
}
