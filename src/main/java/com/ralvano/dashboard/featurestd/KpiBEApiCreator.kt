/*
 * Creates a KpiBEApi proxy from whichever Retrofit the caller names in its parameter list. The
 * name goes unchanged into the registry lookup with an empty parameter definition, so one creator
 * can serve several Retrofit configurations.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.KpiBEApi
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

class KpiBEApiCreator(private val thisModule: ModuleDefinition) : (ParameterList) -> KpiBEApi {
    // The first parameter is the name of the Retrofit instance to use.
    override fun invoke(params: ParameterList): KpiBEApi = (thisModule.koinContext.instanceRegistry
        .resolve(
            InstanceRequest(
                params[0],
                Retrofit::class,
                null,
                emptyParameterDefinition()
            )
        ) as Retrofit)
        .create(KpiBEApi::class.java)
}
