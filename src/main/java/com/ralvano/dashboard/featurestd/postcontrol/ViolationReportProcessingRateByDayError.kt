/*
 * Posts the given throwable to _loading as an error Resource, not to _dataDetail.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import com.ralvano.dashboard.features.data.model.Resource

internal fun PostControlViewModel.postViolationReportProcessingRateError(e: Throwable) {
    _loading.postValue(Resource.error(e))
}
