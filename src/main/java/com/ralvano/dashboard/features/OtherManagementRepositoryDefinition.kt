/*
 * Builds an OtherManagementRepositoryImpl by resolving OtherManagementApi from the Koin instance
 * registry. The parameter list it was given is not read here but passed on, wrapped in
 * OtherManagementParameterListProvider, as the parameters of the API request, so the caller's list
 * reaches whatever definition serves OtherManagementApi.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.data.api.OtherManagementApi
import com.ralvano.dashboard.features.other.OtherManagementRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class OtherManagementRepositoryDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> OtherManagementRepositoryImpl {
    override fun invoke(params: ParameterList): OtherManagementRepositoryImpl {
        // The resolved instance is cast to OtherManagementApi, so a registry result of another
        // type fails here with a ClassCastException.
        return OtherManagementRepositoryImpl(
            module.koinContext.instanceRegistry.resolve(
                org.koin.core.instance.InstanceRequest(
                    "",
                    OtherManagementApi::class,
                    null,
                    OtherManagementParameterListProvider(params)
                )
            ) as OtherManagementApi
        )
    }
}
