/*
 * Dismisses the wrapped AlertDialog on any click, ignoring which view was clicked.
 */
package com.ralvano.dashboard.featurestd.kpifrontend

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class DialogDismissClickListener(
    private val alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
