/*
 * Passes a search failure to the view model's _loading stream as an error Resource.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource

internal class SearchDataErrorHandler(
    private val viewModel: PostControlViewModel,
) {

    fun error(e: Throwable) {
        viewModel._loading.postValue(Resource.error(e))
    }
}
