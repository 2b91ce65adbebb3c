/*
 * Builds the AccountApi client by fetching the Retrofit instance named by the first parameter and
 * creating the interface from it.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.AccountApi
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

internal class AccountApiFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, AccountApi> {
    /**
     * The params list must hold the Retrofit name at index 0, for example from
     * DashboardAuthorityParameters, and the Retrofit lookup gets no parameters of its own.
     */
    public override fun invoke(params: ParameterList): AccountApi =
        thisModule.get<Retrofit>(params.get<String>(0), emptyParameterDefinition()).create(AccountApi::class.java)
}
