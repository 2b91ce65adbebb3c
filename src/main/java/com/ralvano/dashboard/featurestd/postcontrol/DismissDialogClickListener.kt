/*
 * Closes the wrapped AlertDialog whenever the view it is attached to is clicked.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import android.view.View

import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(private  val alertDialog: AlertDialog):View.OnClickListener {
    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
