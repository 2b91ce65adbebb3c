/*
 * Builds OverviewTDRepositoryImpl around an OverviewApi resolved from the Koin registry. It passes
 * its own parameter list straight through by wrapping it in ParamsProvider.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.OverviewApi
import com.ralvano.dashboard.featurestd.overview.OverviewTDRepositoryImpl
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class OverviewTDRepositoryImplCreator(private val thisModule: ModuleDefinition): (ParameterList) -> OverviewTDRepositoryImpl {

    /**
     * When the use case creator resolves the repository with DashboardAuthorityParams, that same
     * list reaches the OverviewApi lookup unchanged. The cast throws if a different type comes
     * back.
     */
    override fun invoke(params: ParameterList): OverviewTDRepositoryImpl = OverviewTDRepositoryImpl(

        thisModule.koinContext.instanceRegistry
                                .resolve(
                                    InstanceRequest(
                                        "",
                                        OverviewApi::class,
                                        null,
                                        ParamsProvider(params)
                                    )
                                ) as OverviewApi

    )
}
