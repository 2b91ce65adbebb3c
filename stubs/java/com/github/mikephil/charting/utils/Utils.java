// Stand-in for MPAndroidChart, written from the app's call sites.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class Utils {
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);
    public static final float FLOAT_EPSILON = Float.intBitsToFloat(1);

    private Utils() {
    }

    /**
     * Multiplies by the system display density with no setup, whereas MPAndroidChart returns dp
     * unchanged until Utils.init has been called.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }


    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        String s = text == null ? "" : text;
        paint.getTextBounds(s, 0, s.length(), r);
        return r.height();
    }

    /** The angle brought into [0, 360). */
    public static float getNormalizedAngle(float angle) {
        float a = angle % 360f;
        return a < 0f ? a + 360f : a;
    }

    /** Draws the drawable centred on (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        drawable.setBounds(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        drawable.draw(canvas);
    }
}
