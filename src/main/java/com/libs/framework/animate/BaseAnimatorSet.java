package com.libs.framework.animate;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * An animation on one view: subclasses fill animatorSet in setAnimation, start plays it.
 */
public abstract class BaseAnimatorSet {

    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500;

    public abstract void setAnimation(View target);

    /**
     * The set gets the default duration first, so a subclass may still override it in
     * setAnimation.
     */
    public void start(View target) {
        animatorSet.setDuration(duration);
        setAnimation(target);
        animatorSet.start();
    }
}
