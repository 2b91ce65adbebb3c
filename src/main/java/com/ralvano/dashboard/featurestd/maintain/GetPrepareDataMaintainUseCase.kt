/*
 * Declares a use case class constructed with a MaintainRepositoryImpl.
 */
package com.ralvano.dashboard.featurestd.maintain

class GetPrepareDataMaintainUseCase (private val repositoryCRM: MaintainRepositoryImpl) {

}
