/*
 * Assembles an OtherManagementViewModel from two Koin registry lookups: the
 * GetPrepareDataOtherManagementUseCase and an AppDispatchers. Both are requested with an empty
 * parameter definition, so nothing from params reaches them and the view model does not depend on
 * what the caller passes. The repository's parameter list is chosen elsewhere:
 * OtherManagementUseCaseDefinition supplies OtherManagementParams when it resolves the repository.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.other.GetPrepareDataOtherManagementUseCase
import com.ralvano.dashboard.features.other.OtherManagementViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class OtherManagementViewModelDefinition(
    private val module: ModuleDefinition) : (ParameterList) -> OtherManagementViewModel {
    override fun invoke(params: ParameterList): OtherManagementViewModel {
        // Arguments resolve in order, the use case first and then the dispatchers. A failed lookup
        // or a cast mismatch on either one stops construction, and the view model is never
        // created.
        return OtherManagementViewModel(
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    GetPrepareDataOtherManagementUseCase::class,
                    null,
                    org.koin.core.parameter.emptyParameterDefinition()
                )
            ) as GetPrepareDataOtherManagementUseCase,
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    AppDispatchers::class,
                    null,
                    org.koin.core.parameter.emptyParameterDefinition()
                )
            ) as AppDispatchers
        )
    }
}
