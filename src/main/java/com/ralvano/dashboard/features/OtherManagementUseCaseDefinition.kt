/*
 * Builds a GetPrepareDataOtherManagementUseCase around an OtherManagementRepositoryImpl taken from
 * the Koin instance registry. The incoming params are ignored. The repository is always requested
 * with OtherManagementParams, so its parameter list holds "RETROFIT_DASHBOARD_AUTHORITY" at index
 * 0 whatever the caller passed.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.other.GetPrepareDataOtherManagementUseCase
import com.ralvano.dashboard.features.other.OtherManagementRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class OtherManagementUseCaseDefinition(
    private val module: ModuleDefinition) : (ParameterList) -> GetPrepareDataOtherManagementUseCase {

    override fun invoke(params: ParameterList): GetPrepareDataOtherManagementUseCase {
        // The lookup runs on every invoke, and the cast throws if the registry returns something
        // that is not an OtherManagementRepositoryImpl.
        return GetPrepareDataOtherManagementUseCase(
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    OtherManagementRepositoryImpl::class,
                    null,
                    OtherManagementParams
                )
            ) as OtherManagementRepositoryImpl
        )
    }
}
