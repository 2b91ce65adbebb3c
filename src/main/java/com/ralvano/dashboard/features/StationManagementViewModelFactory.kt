/*
 * Creates StationManagementViewModel from two module lookups, GetPrepareDataStationUseCase first
 * and AppDispatchers second, in that constructor order.
 */
package com.ralvano.dashboard.features

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.station.GetPrepareDataStationUseCase
import com.ralvano.dashboard.features.station.StationManagementViewModel
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class StationManagementViewModelFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, StationManagementViewModel> {
    /**
     * Both lookups use empty parameter definitions and the caller's list is dropped, so any
     * Retrofit names the use case needs come from its own definition and not from here.
     */
    public override fun invoke(it: ParameterList): StationManagementViewModel =
        StationManagementViewModel(thisModule.get<GetPrepareDataStationUseCase>("", emptyParameterDefinition()),
        thisModule.get<AppDispatchers>("", emptyParameterDefinition()))
}
