/*
 * Koin factory for KpiBERepositoryImpl that forwards its own parameters to the KpiBEApi lookup.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.KpiBEApi
import com.ralvano.dashboard.featurestd.kpibe.KpiBERepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class KpiBERepositoryFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> KpiBERepositoryImpl {
    override fun invoke(params: ParameterList): KpiBERepositoryImpl {
        // Because of this forwarding, the list from KpiBEAuthorityParameters reaches the KpiBEApi
        // definition without being changed.
        return KpiBERepositoryImpl(thisModule.get<KpiBEApi>(parameters = KpiBEParametersSupplier(params)))
    }
}
