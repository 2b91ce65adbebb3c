/*
 * Implements MaintainRepository around a privately held MaintainApi; because the interface has no
 * members, no calls reach the api.
 */
package com.ralvano.dashboard.featurestd.maintain

import com.ralvano.dashboard.featurestd.data.api.MaintainApi

class MaintainRepositoryImpl(private val api: MaintainApi) : MaintainRepository {

}
