/*
 * Subclasses post Event-wrapped Int values to _snackbarError. Views observe them through
 * snackBarError, a read-only view of the same LiveData.
 */
package com.ralvano.dashboard.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralvano.dashboard.common.utils.Event

abstract class BaseViewModel : ViewModel() {
    protected val _snackbarError = MutableLiveData<Event<Int>>()
    val snackBarError: LiveData<Event<Int>>
        get() = _snackbarError
}
