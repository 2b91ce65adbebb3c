/*
 * Gives a TextView press feedback by scaling the whole view. On touch down it shrinks to 95% in 50
 * ms, and on release or cancel it grows back to full size in 90 ms. Both paths still hand the
 * event to the normal TextView dispatch, so the view's usual touch handling keeps running.
 */
package com.ralvano.dashboard.common.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

class TextViewViewPress: TextView {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // ofFloat with a single value animates from the current scale, so a press that
                // interrupts the release animation starts from wherever the scale has reached.
                val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 0.95f)
                val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 0.95f)
                scaleDownX.duration = 50
                scaleDownY.duration = 50
                val scaleDownSet = AnimatorSet()
                scaleDownSet.play(scaleDownX).with(scaleDownY)
                scaleDownSet.start()
                // Returning true claims the gesture so later events, ACTION_UP included, reach
                // this view; the TextView itself still receives ACTION_DOWN.
                super.dispatchTouchEvent(event)
                return true
            }
            // Cancel is handled like release, so the view returns to full size when a parent takes
            // over the gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 1f)
                val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 1f)
                scaleDownX.duration = 90
                scaleDownY.duration = 90

                val scaleDownSet = AnimatorSet()
                scaleDownSet.play(scaleDownX).with(scaleDownY)
                scaleDownSet.start()
            }
        }
        // Every other event also goes through the TextView's normal handling.
        return super.dispatchTouchEvent(event)
    }
}
