package com.ralvano.dashboard.common.utils

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarUtil {
    /**
     * Dark status bar icons, for a light status bar colour. Needs API 23.
     */
    fun setLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
