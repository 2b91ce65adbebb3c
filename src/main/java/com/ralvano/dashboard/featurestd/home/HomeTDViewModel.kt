/*
 * View model for the tab host; it only exposes the preference utilities that the pager adapter
 * reads.
 */
package com.ralvano.dashboard.featurestd.home

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.PreferenceUtils

class HomeTDViewModel(val preferenceUtils: PreferenceUtils) : BaseViewModel()
