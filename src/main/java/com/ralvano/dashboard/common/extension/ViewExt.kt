/*
 * Extension helpers for fragments, activities, views and a combined chart that cover snackbars, a
 * blocking loading dialog, network checks, status bar styling, dp conversion, chart axis ranges,
 * keyboard hiding and screen width. Most helpers are independent one-shot calls. Snackbars are
 * wired in two steps: setupSnackbar observes a LiveData of events and hands each resolved string
 * to showSnackbar. Keyboard hiding is also layered: the fragment variant delegates to the view
 * variant, which walks the view tree and calls hideKeyBoard on touch.
 */
package com.ralvano.dashboard.common.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.utils.Event
import com.ralvano.dashboard.common.utils.StatusBarUtil
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

/**
 * Transforms static java function Snackbar.make() to an extension function on Fragment, which shows Snackbar for [timeLength]
 */
fun Fragment.showSnackbar(snackbarText: String, timeLength: Int) {
    // If the fragment has no activity, nothing is shown.
    activity?.let {
        Snackbar.make(it.findViewById(android.R.id.content), snackbarText, timeLength).show()
    }
}

fun Fragment.setupSnackbar(
    lifecycleOwner: LifecycleOwner,
    snackbarEvent: LiveData<Event<Int>>,
    timeLength: Int
) {

    // Each event is shown at most once, and only when getContentIfNotHandled returns a resource id
    // and the fragment still has a context to resolve it.
    snackbarEvent.observe(lifecycleOwner, Observer { event ->
        event.getContentIfNotHandled()?.let { res ->
            context?.getString(res)?.let { string ->
                showSnackbar(string, timeLength)
            }
        }
    })
}

fun Activity.showLoadingDialog(): ProgressDialog? {
    // Any exception while building or showing the dialog yields null, so callers must handle a
    // null dialog.
    return try {
        val dialog: ProgressDialog = ProgressDialog(this, R.style.NewDialog)
        dialog.show()
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The custom layout is applied only after show() has been called, replacing the dialog's
        // content.
        dialog.setContentView(R.layout.progress_dialog)
        dialog.isIndeterminate = true
        // Together with the outside-touch setting, this means the caller must dismiss the returned
        // dialog itself.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog;
    } catch (exception: Exception) {
        return null
    }
}

fun Activity.checkNetworkConnected(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    // Returns false when there is no active network at all.
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}

fun Activity.initStatusBar() {
    val w = window
    // On M and later the status bar is white, with light mode applied. On Lollipop up to M it gets
    // the translucent colour instead. Below Lollipop the window is left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decorView = w.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.statusBarColor = getColor(R.color.white)
        StatusBarUtil.setLightMode(this)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val decorView = w.decorView
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.statusBarColor = resources.getColor(R.color.transparent_20)
    }
}

fun Activity.initMarginTopToolbar(isMarginTopToolbar: Boolean) {
    // Only a false argument on M or later changes anything; it makes the status bar colour
    // transparent.
    if (isMarginTopToolbar == false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window.statusBarColor = getColor(R.color.transparent)
        }
    }
}

fun Activity.setSystemBarTheme(pIsDark: Boolean) {
    // Fetch the current flags.
    val window = this.window
    val lFlags = window.decorView.systemUiVisibility

    // Update the SystemUiVisibility depending on whether we want a Light or Dark theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.window.decorView.systemUiVisibility =
            if (pIsDark) lFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else lFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Context.dip2px(dpValue: Float): Float {
    val scale = resources.displayMetrics.density
    // For example, 10 dp at density 2 gives 20.5. The 0.5 is added but the result is not
    // truncated.
    return dpValue * scale + 0.5f
}

fun CombinedChart.setChartYAxisBound(
    chart: CombinedChart,
    minL: Float,
    maxL: Float,
    minR: Float,
    maxR: Float,
    offset: Float = 100f
) {
    val rightAxis: YAxis = chart.axisRight
    val leftAxis: YAxis = chart.axisLeft

    // Each axis becomes a range centred on zero, sized from the larger magnitude plus a fifth of
    // it. For example, minL -50 and maxL 20 give offset 10 and a range of -60 to 60. If that
    // magnitude is zero, the fallback offset applies, so 0 and 0 give -100 to 100.
    when {
        kotlin.math.abs(minL) > kotlin.math.abs(maxL) -> {
            var offsetL = kotlin.math.abs(minL) / 5
            if (offsetL == 0f) offsetL = offset
            leftAxis.axisMinimum = minL - offsetL
            leftAxis.axisMaximum = kotlin.math.abs(minL) + offsetL
        }
        else -> {
            var offsetL = kotlin.math.abs(maxL) / 5
            if (offsetL == 0f) offsetL = offset
            leftAxis.axisMinimum = -kotlin.math.abs(maxL) - offsetL
            leftAxis.axisMaximum = kotlin.math.abs(maxL) + offsetL
        }
    }
    when {
        kotlin.math.abs(minR) > kotlin.math.abs(maxR) -> {
            var offsetR = kotlin.math.abs(minR) / 5
            if (offsetR == 0f) offsetR = offset
            rightAxis.axisMinimum = minR - offsetR
            rightAxis.axisMaximum = kotlin.math.abs(minR) + offsetR
        }
        else -> {
            var offsetR = kotlin.math.abs(maxR) / 5
            if (offsetR == 0f) offsetR = offset
            rightAxis.axisMinimum = -kotlin.math.abs(maxR) - offsetR
            rightAxis.axisMaximum = kotlin.math.abs(maxR) + offsetR
        }
    }
}

fun Fragment.hideKeyBoardWhenTouchOutside() {
    this.view?.hideKeyBoardWhenTouchOutside()
}

@SuppressLint("ClickableViewAccessibility")
fun View.hideKeyBoardWhenTouchOutside(viewFocus: View? = null) {
    // Text fields get no listener, so touching them does not hide the keyboard.
    if (this !is EditText && this !is TextInputEditText) {
        setOnTouchListener { _, _ ->
            hideKeyBoard()
            if (viewFocus != null) {
                viewFocus.requestFocus()
            }
            // Returning false leaves the touch unconsumed, so the view still handles it normally.
            false
        }
    }
    //If a layout container, iterate over children seed recursion.
    if (this is ViewGroup) {
        // Children are visited recursively, so every non-text view in the tree gets the listener.
        for (i in 0 until this.childCount) {
            val innerView: View = this.getChildAt(i)

            innerView.hideKeyBoardWhenTouchOutside(viewFocus)
        }
    }
}

fun View.hideKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.getScreenWidth(): Int {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(dm)
    // This is the default display's width in pixels.
    return dm.widthPixels
}
