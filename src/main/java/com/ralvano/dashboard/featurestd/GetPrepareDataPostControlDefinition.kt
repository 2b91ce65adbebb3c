/*
 * Builds a GetPrepareDataPostControlUseCase on each invoke by resolving PostControlRepositoryImpl
 * from the module's Koin context.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.postcontrol.GetPrepareDataPostControlUseCase
import com.ralvano.dashboard.featurestd.postcontrol.PostControlRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class GetPrepareDataPostControlDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> GetPrepareDataPostControlUseCase {
    override fun invoke(it: ParameterList): GetPrepareDataPostControlUseCase {
        // The repository is requested with PostControlRepoParams instead of the incoming list, so
        // whatever the caller passes, its parameters are the same on every call.
        return GetPrepareDataPostControlUseCase(
            module.koinContext.get<PostControlRepositoryImpl>(parameters = PostControlRepoParams)
        )
    }
}
