/*
 * Builds a StationRepositoryImpl around a StationApi resolved from the Koin registry, passing the
 * caller's parameter list straight through via StationParameterListProvider. The forwarding
 * matters when StationApiDefinition serves the request, because it reads index 0 as the Retrofit
 * name, and an empty list would fail there.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.StationApi
import com.ralvano.dashboard.features.station.StationRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class StationRepositoryDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> StationRepositoryImpl {

    override fun invoke(params: ParameterList): StationRepositoryImpl {
        // The cast to StationApi throws if the registry returns any other type.
        return StationRepositoryImpl(
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    StationApi::class,
                    null,
                    StationParameterListProvider(params)
                )
            ) as StationApi
        )
    }
}
