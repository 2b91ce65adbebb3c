/*
 * Holds the PreferenceUtils that the pager adapter reads user roles from.
 */
package com.ralvano.dashboard.features.home

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.PreferenceUtils

class HomeBusinessViewModel(val preferenceUtils: PreferenceUtils) : BaseViewModel() {

}
