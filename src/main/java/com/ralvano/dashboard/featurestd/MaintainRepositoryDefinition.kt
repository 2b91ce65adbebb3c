/*
 * Creates a MaintainRepositoryImpl around a MaintainApi resolved from the module's Koin context.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.MaintainApi
import com.ralvano.dashboard.featurestd.maintain.MaintainRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class MaintainRepositoryDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> MaintainRepositoryImpl {
    override fun invoke(params: ParameterList): MaintainRepositoryImpl {
        // The received list is forwarded unchanged, wrapped in MaintainApiParams, so via
        // GetPrepareDataMaintainDefinition the MaintainApi lookup receives MaintainRepoParams'
        // string.
        return MaintainRepositoryImpl(
            module.koinContext.get<MaintainApi>(parameters = MaintainApiParams(params))
        )
    }
}
