/*
 * Builds a Retrofit-generated KpiFEApi from a Retrofit instance selected by name.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.KpiFEApi
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

class KpiFEApiDefinition (private val module: ModuleDefinition) : (ParameterList) -> KpiFEApi {
    override fun invoke(params: ParameterList): KpiFEApi {
        // params[0] is the name of the Retrofit definition to fetch, so the list must hold at
        // least one element; the null leaves the scope unset.
        return module.koinContext.get<Retrofit>(
            params[0],null, parameters = emptyParameterDefinition()
        ).create(KpiFEApi::class.java)
    }
}
