/*
 * Provides a GetPrepareDataVehicleUseCase built on a VehicleRepositoryImpl looked up in the Koin
 * registry. The params argument is unused. The repository request always carries VehicleParams, so
 * the repository's definition receives "RETROFIT_DASHBOARD_AUTHORITY" at index 0 whatever reached
 * this call.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.vehicle.GetPrepareDataVehicleUseCase
import com.ralvano.dashboard.features.vehicle.VehicleRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class VehicleUseCaseDefinition(
    private val module: ModuleDefinition) : (ParameterList) -> GetPrepareDataVehicleUseCase {

    override fun invoke(params: ParameterList): GetPrepareDataVehicleUseCase {
        // The lookup happens on every invoke, and a mismatched type from the registry fails the
        // cast.
        return GetPrepareDataVehicleUseCase(
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    VehicleRepositoryImpl::class,
                    null,
                    VehicleParams
                )
            ) as VehicleRepositoryImpl
        )
    }
}
