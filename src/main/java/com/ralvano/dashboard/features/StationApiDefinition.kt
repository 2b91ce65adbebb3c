/*
 * Creates a StationApi Retrofit service from a Retrofit instance picked by name at runtime. The
 * name is the first element of the incoming parameter list, so the caller decides which Retrofit
 * configuration backs the API.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.StationApi
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

internal class StationApiDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> StationApi {
    override fun invoke(params: ParameterList): StationApi {
        // params must hold a String at index 0, and an empty list makes params.get fail. With
        // StationParams, for example, index 0 is "RETROFIT_DASHBOARD_AUTHORITY", and the Retrofit
        // registered under that name is fetched.
        return ( module.koinContext.instanceRegistry.resolve(
            org.koin.core.instance.InstanceRequest(
                params.get<String>(0),
                Retrofit::class,
                null,
                org.koin.core.parameter.emptyParameterDefinition()
            )
        ) as Retrofit)
            .create(StationApi::class.java)
    }
}
