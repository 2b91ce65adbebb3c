/*
 * Creates a PostControlRepositoryImpl around a PostControlApi resolved from the module's Koin
 * context.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.featurestd.data.api.PostControlApi
import com.ralvano.dashboard.featurestd.postcontrol.PostControlRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

class PostControlRepositoryDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> PostControlRepositoryImpl {
    override fun invoke(params: ParameterList): PostControlRepositoryImpl {
        // The received list is forwarded unchanged, wrapped in PostControlApiParams, so via
        // GetPrepareDataPostControlDefinition the PostControlApi lookup receives
        // PostControlRepoParams' one-string list.
        return PostControlRepositoryImpl(
            module.koinContext.get<PostControlApi>(parameters = PostControlApiParams(params))
        )
    }
}
