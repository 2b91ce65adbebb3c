// Stand-in for Toasty (es.dmoral.toasty), written from the app's call sites: plain android.widget.Toast.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Toasts with a coloured background per kind; the icon is a symbol before the text. */
public class Toasty {
    private static final int ERROR = Color.parseColor("#D50000");
    private static final int SUCCESS = Color.parseColor("#388E3C");
    private static final int INFO = Color.parseColor("#3F51B5");
    private static final int WARNING = Color.parseColor("#FFA900");

    public static Toast error(Context context, CharSequence message, int duration) {
        return error(context, message, duration, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u2716 " : null, ERROR, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u2714 " : null, SUCCESS, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u2139 " : null, INFO, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, withIcon ? "\u26A0 " : null, WARNING, duration);
    }

    private static Toast custom(Context context, CharSequence message, String icon, int color, int duration) {
        CharSequence shown = icon == null ? message : icon + message;
        Toast toast = Toast.makeText(context, shown, duration);
        TextView text = new TextView(context);
        text.setText(shown);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        // A rounded GradientDrawable in the kind's colour takes the place of Toasty's tinted
        // nine-patch frame, so the toast's outline and padding differ.
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(pad * 2);
        text.setBackground(background);
        toast.setView(text);
        return toast;
    }
}
