/*
 * Koin factory for KpiFERepositoryImpl that forwards its own parameters to the KpiFEApi lookup.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.KpiFEApi
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFERepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class KpiFERepositoryFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> KpiFERepositoryImpl {
    override fun invoke(params: ParameterList): KpiFERepositoryImpl {
        // Because of this forwarding, the list from KpiFEAuthorityParameters reaches the KpiFEApi
        // definition without being changed.
        return KpiFERepositoryImpl(thisModule.get<KpiFEApi>(parameters = KpiFEParametersSupplier(params)))
    }
}
