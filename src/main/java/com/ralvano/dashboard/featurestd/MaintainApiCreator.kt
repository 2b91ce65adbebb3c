/*
 * Produces a MaintainApi service by asking the Koin registry for the Retrofit instance named by
 * the caller's parameters. It then lets that Retrofit generate the interface implementation, so
 * the caller's parameters alone decide the Retrofit configuration.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.MaintainApi
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

class MaintainApiCreator(private val thisModule: ModuleDefinition) : (ParameterList) -> MaintainApi {
    // The first parameter is the name of the Retrofit instance to use.
    override fun invoke(params: ParameterList): MaintainApi = (thisModule.koinContext.instanceRegistry
        .resolve(
            InstanceRequest(
                params[0],
                Retrofit::class,
                null,
                emptyParameterDefinition()
            )
        ) as Retrofit)
        .create(MaintainApi::class.java)
}
