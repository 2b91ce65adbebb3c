/*
 * Gives a LinearLayout press feedback. A touch going down shrinks it to 95% in both axes over 50
 * ms, and lift or cancel returns it to full size over 90 ms. New animators are built for each
 * event and started before the event is dispatched to the children.
 */
package com.ralvano.dashboard.common.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.annotation.RequiresApi

class LinearLayoutViewPress : LinearLayout {
	constructor(context: Context?) : super(context)

	constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	)

	@RequiresApi(Build.VERSION_CODES.LOLLIPOP)

	constructor(
		context: Context?,
		attrs: AttributeSet?,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(context, attrs, defStyleAttr, defStyleRes)

	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				// With one value, ObjectAnimator starts from the current scale. A release during
				// the shrink therefore grows back from wherever the shrink stopped. A
				// 200-pixel-wide layout reaches 190.
				val scaleSmallX = ObjectAnimator.ofFloat(this, "scaleX", 0.95f)
				val scaleSmallY = ObjectAnimator.ofFloat(this, "scaleY", 0.95f)
				scaleSmallX.duration = 50
				scaleSmallY.duration = 50
				val scaleAnimSetSmall = AnimatorSet()
				scaleAnimSetSmall.play(scaleSmallX).with(scaleSmallY)
				scaleAnimSetSmall.start()
				// The DOWN event goes through the normal dispatch and is then reported as handled,
				// so the release still reaches this layout.
				super.dispatchTouchEvent(event)
				return true
			}
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				val scaleDownX = ObjectAnimator.ofFloat(this, "scaleX", 1f)
				val scaleDownY = ObjectAnimator.ofFloat(this, "scaleY", 1f)
				scaleDownX.duration = 90
				scaleDownY.duration = 90
				val scaleAnimSetDown = AnimatorSet()
				scaleAnimSetDown.play(scaleDownX).with(scaleDownY)
				scaleAnimSetDown.start()
			}
		}
		// Move and other actions go straight through normal dispatch. Up and cancel also end here,
		// after their animation starts.
		return super.dispatchTouchEvent(event)
	}
}
