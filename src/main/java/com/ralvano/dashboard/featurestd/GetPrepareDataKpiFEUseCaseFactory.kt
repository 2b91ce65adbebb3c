/*
 * Koin factory that builds a GetPrepareDataKpiFEUseCase around a KpiFERepositoryImpl resolved from
 * the same module definition.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.kpifrontend.GetPrepareDataKpiFEUseCase
import com.ralvano.dashboard.featurestd.kpifrontend.KpiFERepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class GetPrepareDataKpiFEUseCaseFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> GetPrepareDataKpiFEUseCase {
    override fun invoke(it: ParameterList): GetPrepareDataKpiFEUseCase {
        // The incoming list is ignored, and the repository always receives the fixed list from
        // KpiFEAuthorityParameters.
        return GetPrepareDataKpiFEUseCase(thisModule.get<KpiFERepositoryImpl>(parameters = KpiFEAuthorityParameters))
    }
}
