/*
 * Draws a bordered box split by one line from top-left to bottom-right, with a right-aligned label
 * near the top-right corner and a left-aligned label near the bottom-left. Each constructor runs
 * init, which reads the XML attributes and builds both paints before any onDraw. Colors and stroke
 * width are read from the fields on every draw, while textSize and textStyle reach paintText only
 * inside init.
 */
package com.ralvano.dashboard.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.ralvano.dashboard.R
import kotlin.math.pow
import kotlin.math.sqrt

class DiagonalLineView: View {
	var strokeColor = ContextCompat.getColor(context, R.color.blue_4860ab)
	var textColor = ContextCompat.getColor(context, R.color.blue_4860ab)
	var textSize = 10F
	var strokeWidth = 10f

	var paddingText = 3f

	lateinit var paint: Paint
	lateinit var paintText: Paint

	var texTop = ""

	var texBottom = ""

	var textStyle = Typeface.NORMAL


	@JvmOverloads
	constructor(context: Context) : super(context) {
		init(context)
	}

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context, attrs)
	}

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context, attrs)
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	constructor(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int,
		defStyleRes: Int
	) : super(context, attrs, defStyleAttr, defStyleRes) {
		init(context, attrs)
	}

	/**
	 * attrs is null for the one-argument constructor. Any attribute missing from the typed array
	 * keeps the field's current value as its fallback.
	 */
	private fun init(context: Context, attrs: AttributeSet? = null) {
		val typeArray =
			getContext().theme.obtainStyledAttributes(
				attrs,
				R.styleable.DiagonalLineView,
				0, 0
			)
		try {
			texTop = typeArray.getString(R.styleable.DiagonalLineView_textTop) ?: texTop
			texBottom = typeArray.getString(R.styleable.DiagonalLineView_textBottom) ?: texBottom
			strokeWidth = typeArray.getDimension(R.styleable.DiagonalLineView_strokeWidth, strokeWidth)
			textSize = typeArray.getDimension(R.styleable.DiagonalLineView_textSize, textSize)
			paddingText = typeArray.getDimension(R.styleable.DiagonalLineView_paddingTextSize, paddingText)
			textStyle = typeArray.getInt(R.styleable.DiagonalLineView_textStyle, textStyle)
			textColor = typeArray.getColor(R.styleable.DiagonalLineView_textColor, textColor)
			strokeColor = typeArray.getColor(R.styleable.DiagonalLineView_borderColor, strokeColor)
		} finally {
			typeArray.recycle()
		}

		paint = Paint()
		paint.isAntiAlias = true
		paint.style = Paint.Style.STROKE
		paint.strokeWidth = strokeWidth
		paintText = Paint()
		// A value of 1 gives bold and 2 gives italic. Any other value, 3 included, gives the
		// default face.
		paintText.typeface = when (textStyle) {
			1 -> {
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
			}
			2 -> {
				Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
			}
			else -> {
				Typeface.DEFAULT
			}
		}
		paintText.isAntiAlias = true
		paintText.textSize = textSize
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		paint.color = strokeColor
		// A stroked rectangle on the view edge is centered on that edge, so half of the stroke
		// falls outside the view and is clipped. Doubling leaves strokeWidth visible: 10 becomes
		// 20, with 10 inside. The width is reset before the diagonal is drawn.
		paint.strokeWidth = strokeWidth * 2
		canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
		paint.strokeWidth = strokeWidth

		canvas.drawLine(
			0f,//x
			0f,//y
			width.toFloat(),//x
			height.toFloat(),//y
			paint
		)

		//draw text
		paintText.color = textColor
		paintText.textAlign = Paint.Align.RIGHT
		// The baseline sits paddingText plus half of getTextHeight below the top. For bounds from
		// -8 to 2, that is height 10 plus bottom 2, which gives 12, so the baseline is at
		// paddingText + 6.
		canvas.drawText(
			texTop,
			width.toFloat() - paddingText,
			paddingText + getTextHeight(texTop, paintText) / 2f,
			paintText
		)
		paintText.textAlign = Paint.Align.LEFT
		canvas.drawText(texBottom, paddingText, height.toFloat() - paddingText, paintText)
	}

	fun getTextHeight(text: String, paint: Paint): Int {
		val rect = Rect()
		paint.getTextBounds(text, 0, text.length, rect)
		return rect.bottom + rect.height()
	}

	fun getTextWidth(text: String, paint: Paint): Int {
		val rect = Rect()
		paint.getTextBounds(text, 0, text.length, rect)
		return rect.left + rect.width()
	}

	/**
	 * Weights each point by the opposite side length: point1 by |p2p3|, point2 by |p1p3|, point3 by |p1p2|.
	 * If all three points coincide, the sum is 0 and the result is NaN.
	 */
	fun getInCenterOfTriangle(point1: PointF, point2: PointF, point3: PointF): PointF {
		val x1 = point1.x.toDouble()
		val y1 = point1.y.toDouble()
		val x2 = point2.x.toDouble()
		val y2 = point2.y.toDouble()
		val x3 = point3.x.toDouble()
		val y3 = point3.y.toDouble()

		val a = sqrt((x2 - x1).pow(2.0) + (y2 - y1).pow(2.0))
		val b = sqrt((x3 - x2).pow(2.0) + (y3 - y2).pow(2.0))
		val c = sqrt((x3 - x1).pow(2.0) + (y3 - y1).pow(2.0))
		// Example: (0,0), (4,0) and (0,3) give a = 4, b = 5 and c = 3. Then x = (0 + 12 + 0) / 12
		// = 1 and y = (0 + 0 + 12) / 12 = 1, so the incenter is (1,1).
		val x = (b * x1 + c * x2 + a * x3) / (a + b + c)
		val y = (b * y1 + c * y2 + a * y3) / (a + b + c)

		return PointF(x.toFloat(), y.toFloat())
	}

	fun setColor(@ColorInt textColor: Int, @ColorInt borderColor: Int) {
		this.textColor = textColor
		this.strokeColor = borderColor
		// onDraw reads both colors on each pass, so invalidate is enough to show them.
		invalidate()
	}
}
