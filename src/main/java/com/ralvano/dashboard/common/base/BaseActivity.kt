/*
 * Gives activities one progress dialog, keyboard hiding, a network check and Toasty messages.
 * BaseFragment forwards its messages and errors here. Errors become error-style toasts, and the
 * common error string is used when no text is given.
 */
package com.ralvano.dashboard.common.base

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.ralvano.dashboard.R
import com.ralvano.dashboard.common.extension.checkNetworkConnected
import com.ralvano.dashboard.common.extension.showLoadingDialog

import es.dmoral.toasty.Toasty

abstract class BaseActivity : AppCompatActivity(), ViewEvent {

    /**
     * Holds the dialog last returned by showLoadingDialog. showLoading cancels any one still
     * showing first, so two are never stacked.
     */
    private var mProgressDialog: ProgressDialog? = null

    override fun showLoading() {
        hideLoading()
        mProgressDialog = showLoadingDialog()
    }

    override fun hideLoading() {
        if (mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog?.cancel()
        }
    }

    override fun hideKeyboard() {
        // Only when a view has focus
        if (currentFocus != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken,
                0
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the dialog on teardown so it is not left on a destroyed activity.
        mProgressDialog?.cancel()
    }

    override fun showMessage(resId: Int, bgType: Int) {
        showMessage(getString(resId), bgType)
    }

    override fun isNetworkConnected(): Boolean {
        return checkNetworkConnected()
    }

    /**
     * A null message falls back to R.string.error_common. Both paths pass bgType 2, the error
     * style.
     */
    override fun onError(message: String?) {
        message?.let {
            showMessage(it, 2)
        } ?: run {
            showMessage(getString(R.string.error_common), 2)
        }
    }

    override fun onError(resId: Int) {
        onError(getString(resId))
    }

    // bgType: 2 = error, 3 = warning, 4 = success, anything else = info
    override fun showMessage(message: String?, bgType: Int) {
        // Every styled toast lasts 6000 ms. If building one throws, the same text is shown again
        // as an error toast.
        if (message != null) {
            try {
                when (bgType) {
                    3 -> Toasty.warning(
                        applicationContext, message,
                        6000, true
                    ).show()
                    4 -> Toasty.success(
                        applicationContext, message,
                        6000, true
                    ).show()
                    2 -> Toasty.error(
                        applicationContext, message,
                        6000, true
                    ).show()
                    else -> {
                        Toasty.info(applicationContext, message, 6000, true).show()
                    }
                }
            } catch (e: Exception) {
                Toasty.error(applicationContext, message, 6000, true).show()
            }
        } else {
            // A null message shows the common error, with this activity as the context.
            Toasty.error(this, getString(R.string.error_common), 6000).show()
        }

    }
}
