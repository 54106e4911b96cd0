/*
 * Exit animation: the view fades out while rising 500 px. The anticipate-overshoot interpolator
 * first pulls back, then overshoots.
 */
package com.libs.framework.animate;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

public class HangOver extends BaseAnimatorSet{

    @Override
    public void setAnimation(View target) {
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 0).setDuration(duration),
                ObjectAnimator.ofFloat(target, "translationY", 0, -500f));
    }
}
