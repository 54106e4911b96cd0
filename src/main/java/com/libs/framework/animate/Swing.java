/*
 * Swing animation: the view rocks 10, 6 and 3 degrees each way before returning to 0.
 */
package com.libs.framework.animate;

import android.animation.ObjectAnimator;
import android.view.View;

public class Swing extends BaseAnimatorSet{
    {
        // The instance initializer sets the 800 ms duration before any setAnimation call.
        duration=800;
    }
    @Override
    public void setAnimation(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1,1, 1, 1,1,1,1,1),
                ObjectAnimator.ofFloat(target, "rotation", 0, 10f,-10f,6f,-6f,3f,-3f,0f));
    }
}
