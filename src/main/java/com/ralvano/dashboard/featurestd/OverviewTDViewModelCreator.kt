/*
 * Assembles an OverviewTDViewModel from GetPrepareDataOverviewTDUseCase and AppDispatchers, both
 * fetched from the Koin instance registry. The caller's parameters are discarded. The use case
 * lookup passes an empty definition, and the use case's own creator then attaches
 * DashboardAuthorityParams further down.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.featurestd.overview.GetPrepareDataOverviewTDUseCase
import com.ralvano.dashboard.featurestd.overview.OverviewTDViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class OverviewTDViewModelCreator(private val thisModule: ModuleDefinition): (ParameterList) -> OverviewTDViewModel {

    /**
     * Arguments evaluate left to right, so resolving the use case runs the whole chain beneath it
     * first: the repository, then the OverviewApi. Only after that chain is AppDispatchers
     * resolved, and any failure along the way surfaces here.
     */
    override fun invoke(it: ParameterList): OverviewTDViewModel = OverviewTDViewModel(

        thisModule.koinContext.instanceRegistry
                            .resolve(
                                InstanceRequest(
                                    "",
                                    GetPrepareDataOverviewTDUseCase::class,
                                    null,
                                    emptyParameterDefinition()
                                )
                            ) as GetPrepareDataOverviewTDUseCase
        ,
        thisModule.koinContext.instanceRegistry
                    .resolve(
                        InstanceRequest(
                            "",
                            AppDispatchers::class,
                            null,
                            emptyParameterDefinition()
                        )
                    ) as AppDispatchers
    )
}
