/*
 * Contract for UI hosts. BaseActivity implements it, and BaseFragment forwards each call to its
 * BaseActivity.
 */
package com.ralvano.dashboard.common.base

interface ViewEvent {
    fun showLoading()
    fun hideLoading()
    fun hideKeyboard()
    fun onError(message: String?)
    fun onError(resId: Int)
    fun showMessage(message: String?, bgType: Int)
    fun showMessage(resId: Int, bgType: Int)
    fun isNetworkConnected(): Boolean
}
