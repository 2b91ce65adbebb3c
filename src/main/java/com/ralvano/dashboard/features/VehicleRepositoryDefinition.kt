/*
 * Constructs a VehicleRepositoryImpl whose VehicleApi comes from the Koin instance registry. The
 * incoming params are not inspected here. They are wrapped in VehicleParameterListProvider and
 * passed on as the parameters of the API request, so the list the caller built decides how the API
 * is resolved.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.VehicleApi
import com.ralvano.dashboard.features.vehicle.VehicleRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class VehicleRepositoryDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> VehicleRepositoryImpl {

    override fun invoke(params: ParameterList): VehicleRepositoryImpl {
        // A registry result that is not a VehicleApi throws on this cast.
        return VehicleRepositoryImpl(
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    VehicleApi::class,
                    null,
                    VehicleParameterListProvider(params)
                )
            ) as VehicleApi
        )
    }
}
