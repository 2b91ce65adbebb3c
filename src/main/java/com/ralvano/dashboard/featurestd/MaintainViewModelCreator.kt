/*
 * Assembles a MaintainViewModel from two dependencies pulled directly from the Koin instance
 * registry: GetPrepareDataMaintainUseCase and AppDispatchers. Its own parameter list is never
 * read. Both lookups pass empty parameter definitions, so every call asks the registry for the
 * same two definitions whatever the caller supplies.
 */
package com.ralvano.dashboard.featurestd

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.featurestd.maintain.GetPrepareDataMaintainUseCase
import com.ralvano.dashboard.featurestd.maintain.MaintainViewModel
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class MaintainViewModelCreator(private val thisModule: ModuleDefinition): (ParameterList) -> MaintainViewModel {

    /**
     * Kotlin evaluates arguments left to right, so the use case is resolved before AppDispatchers.
     * If a lookup fails or its cast does not match, the exception surfaces here and no view model
     * is built.
     */
    override fun invoke(it: ParameterList): MaintainViewModel =

        MaintainViewModel(

            thisModule.koinContext.instanceRegistry
                            .resolve(
                                InstanceRequest(
                                    "",
                                    GetPrepareDataMaintainUseCase::class,
                                    null,
                                    emptyParameterDefinition()
                                )
                            ) as GetPrepareDataMaintainUseCase
            ,
            thisModule.koinContext.instanceRegistry
                    .resolve(
                        InstanceRequest(
                            "",
                            AppDispatchers::class,
                            null,
                            emptyParameterDefinition()
                        )
                    ) as AppDispatchers
        )
}
