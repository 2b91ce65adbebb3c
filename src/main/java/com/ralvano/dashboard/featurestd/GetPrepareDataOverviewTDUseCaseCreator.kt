/*
 * Builds GetPrepareDataOverviewTDUseCase around an OverviewTDRepositoryImpl taken straight from
 * the Koin instance registry. The incoming parameter list is ignored.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.overview.GetPrepareDataOverviewTDUseCase
import com.ralvano.dashboard.featurestd.overview.OverviewTDRepositoryImpl
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class GetPrepareDataOverviewTDUseCaseCreator(private val thisModule: ModuleDefinition): (ParameterList) -> GetPrepareDataOverviewTDUseCase {

    /**
     * The repository lookup always carries DashboardAuthorityParams, so the repository's creator
     * receives that list. OverviewTDRepositoryImplCreator forwards it to the OverviewApi lookup.
     * The cast throws ClassCastException if the registry returns some other type.
     */
    override fun invoke(it: ParameterList): GetPrepareDataOverviewTDUseCase = GetPrepareDataOverviewTDUseCase(

        thisModule.koinContext.instanceRegistry
                            .resolve(
                                InstanceRequest(
                                    "",
                                    OverviewTDRepositoryImpl::class,
                                    null,
                                    DashboardAuthorityParams
                                )
                            ) as OverviewTDRepositoryImpl
    )
}
