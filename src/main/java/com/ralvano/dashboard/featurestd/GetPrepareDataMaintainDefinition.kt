/*
 * Builds a GetPrepareDataMaintainUseCase on each invoke by resolving MaintainRepositoryImpl from
 * the module's Koin context.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.maintain.GetPrepareDataMaintainUseCase
import com.ralvano.dashboard.featurestd.maintain.MaintainRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class GetPrepareDataMaintainDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> GetPrepareDataMaintainUseCase {
    override fun invoke(it: ParameterList): GetPrepareDataMaintainUseCase {
        // The repository is requested with MaintainRepoParams instead of the incoming list, so its
        // parameters are the same on every call.
        return GetPrepareDataMaintainUseCase(
            module.koinContext.get<MaintainRepositoryImpl>(parameters = MaintainRepoParams)
        )
    }
}
