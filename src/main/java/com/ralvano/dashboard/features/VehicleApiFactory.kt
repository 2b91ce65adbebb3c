/*
 * Builds the VehicleApi client by fetching the Retrofit instance named by the first parameter and
 * creating the interface from it.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.VehicleApi
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

internal class VehicleApiFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, VehicleApi> {
    /**
     * The params list must hold the Retrofit name at index 0, and the Retrofit lookup gets no
     * parameters.
     */
    public override fun invoke(params: ParameterList): VehicleApi =
        thisModule.get<Retrofit>(params.get<String>(0), emptyParameterDefinition()).create(VehicleApi::class.java)
}
