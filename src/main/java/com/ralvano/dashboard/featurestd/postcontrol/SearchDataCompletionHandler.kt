/*
 * Marks a search finished by posting a complete Resource with no data to _loading.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource

internal class SearchDataCompletionHandler(
    private val viewModel: PostControlViewModel,
) {

    fun complete() {
        viewModel._loading.postValue(Resource.complete(null))
    }
}
