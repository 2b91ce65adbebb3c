/*
 * Builds the OtherManagementApi client by looking up the Retrofit instance named by the first
 * parameter and creating the interface from it.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.OtherManagementApi
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

internal class OtherManagementApiFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, OtherManagementApi> {
    /**
     * The params list must carry the Retrofit name at index 0, and the Retrofit lookup itself is
     * given an empty parameter definition.
     */
    public override fun invoke(params: ParameterList): OtherManagementApi =
        thisModule.get<Retrofit>(params.get<String>(0), emptyParameterDefinition()).create(OtherManagementApi::class.java)
}
