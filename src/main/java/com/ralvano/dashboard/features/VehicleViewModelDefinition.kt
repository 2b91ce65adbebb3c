/*
 * Creates a VehicleManagementViewModel from a GetPrepareDataVehicleUseCase and an AppDispatchers,
 * both fetched from the Koin instance registry. Neither lookup forwards params, since each uses an
 * empty parameter definition, so the view model's inputs do not depend on what the caller passes.
 * The repository's parameter list is set separately: VehicleUseCaseDefinition supplies
 * VehicleParams.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.vehicle.GetPrepareDataVehicleUseCase
import com.ralvano.dashboard.features.vehicle.VehicleManagementViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class VehicleViewModelDefinition(
    private val module: ModuleDefinition) : (ParameterList) -> VehicleManagementViewModel {
    override fun invoke(params: ParameterList): VehicleManagementViewModel {
        // The use case resolves before the dispatchers. If either lookup or cast fails, the error
        // propagates and no view model is returned.
        return VehicleManagementViewModel(
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    GetPrepareDataVehicleUseCase::class,
                    null,
                    org.koin.core.parameter.emptyParameterDefinition()
                )
            ) as GetPrepareDataVehicleUseCase,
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
