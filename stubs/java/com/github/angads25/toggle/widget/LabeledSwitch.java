// Stand-in for LabeledSwitch (com.github.angads25.toggle), written from the app's call sites.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.github.angads25.toggle.model.ToggleableView;

/** A switch drawn as a rounded track with a knob and the label of its state; a tap toggles it. */
public class LabeledSwitch extends ToggleableView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private int colorOn = Color.parseColor("#1E88E5");
    private int colorOff = Color.parseColor("#9E9E9E");

    public LabeledSwitch(Context context) {
        super(context);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f, pad = h / 10f;
        bounds.set(0, 0, w, h);
        paint.setColor(isOn ? colorOn : colorOff);
        canvas.drawRoundRect(bounds, r, r, paint);
        float knobX = isOn ? w - r : r;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, r, r - pad, paint);
        float textX = isOn ? (w - h) / 2f : h + (w - h) / 2f;
        float textY = r - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(isOn ? labelOn : labelOff, textX, textY, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap toggles, and the knob jumps to its new side at once. The library's
        // LabeledSwitch slides it across with an animation.
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        setOn(!isOn);
        if (onToggledListener != null) onToggledListener.onSwitched(this, isOn);
        return true;
    }
}
