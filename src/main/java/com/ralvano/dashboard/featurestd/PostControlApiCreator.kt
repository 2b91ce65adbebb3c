/*
 * Creates a PostControlApi service proxy from a Koin-registered Retrofit chosen by name through
 * the caller's first parameter. The Retrofit itself is requested with an empty parameter
 * definition, so its own construction receives nothing from this caller's list.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.PostControlApi
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

class PostControlApiCreator(private val thisModule: ModuleDefinition) : (ParameterList) -> PostControlApi {
    // The first parameter is the name of the Retrofit instance to use.
    override fun invoke(params: ParameterList): PostControlApi = (thisModule.koinContext.instanceRegistry
        .resolve(
            InstanceRequest(
                params[0],
                Retrofit::class,
                null,
                emptyParameterDefinition()
            )
        ) as Retrofit)
        .create(PostControlApi::class.java)
}
