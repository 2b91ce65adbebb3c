// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.animation;

/** Animation phases; the stand-in runs no animation, so both stay at 1 once animate is called. */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mPhaseY = easing == null ? 1f : easing.getInterpolation(1f);
    }
}
