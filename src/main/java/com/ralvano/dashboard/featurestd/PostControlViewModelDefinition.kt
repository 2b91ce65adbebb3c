/*
 * Creates a PostControlViewModel from a GetPrepareDataPostControlUseCase and AppDispatchers, both
 * resolved from the module's Koin context with empty parameters.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.featurestd.postcontrol.GetPrepareDataPostControlUseCase
import com.ralvano.dashboard.featurestd.postcontrol.PostControlViewModel
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class PostControlViewModelDefinition(
    private val module: ModuleDefinition
) : (ParameterList) -> PostControlViewModel {
    override fun invoke(it: ParameterList): PostControlViewModel {
        // The incoming list is not forwarded; the use case's definition supplies the repository's
        // parameters itself, and those then reach the PostControlApi lookup through
        // PostControlRepositoryDefinition.
        return PostControlViewModel(
            module.koinContext.get<GetPrepareDataPostControlUseCase>(parameters = emptyParameterDefinition()),
            module.koinContext.get<AppDispatchers>(parameters = emptyParameterDefinition())
        )
    }
}
