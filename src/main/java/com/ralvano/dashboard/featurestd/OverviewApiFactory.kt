package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.OverviewApi
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

class OverviewApiFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> OverviewApi {
    // The first parameter is the name of the Retrofit instance to use
    override fun invoke(params: ParameterList): OverviewApi {
        // Callers must pass a String name at index 0 to pick the Retrofit instance.
        return thisModule.get<Retrofit>(params.get<String>(0)).create(OverviewApi::class.java)
    }
}
