/*
 * Koin factory that builds a GetPrepareDataKpiBEUseCase around a KpiBERepositoryImpl resolved from
 * the same module.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.kpibe.GetPrepareDataKpiBEUseCase
import com.ralvano.dashboard.featurestd.kpibe.KpiBERepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class GetPrepareDataKpiBEUseCaseFactory(
    private val thisModule: ModuleDefinition
) : (ParameterList) -> GetPrepareDataKpiBEUseCase {
    override fun invoke(it: ParameterList): GetPrepareDataKpiBEUseCase {
        // The incoming list is ignored, and the repository always receives the fixed list from
        // KpiBEAuthorityParameters.
        return GetPrepareDataKpiBEUseCase(thisModule.get<KpiBERepositoryImpl>(parameters = KpiBEAuthorityParameters))
    }
}
