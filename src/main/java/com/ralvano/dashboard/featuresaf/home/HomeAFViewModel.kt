/*
 * Exposes the given PreferenceUtils publicly so the home pager adapter can read it.
 */
package com.ralvano.dashboard.featuresaf.home

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.PreferenceUtils

class HomeAFViewModel(
    val preferenceUtils: PreferenceUtils
) : BaseViewModel()
