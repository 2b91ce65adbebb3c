package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.station.GetPrepareDataStationUseCase
import com.ralvano.dashboard.features.station.StationRepositoryImpl
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf
import org.koin.dsl.context.ModuleDefinition

internal class StationUseCaseFactory(
    private val thisModule: ModuleDefinition,
    ) : Function1<ParameterList, GetPrepareDataStationUseCase> {
    /**
     * The first repository is resolved with "RETROFIT_DASHBOARD_AUTHORITY" and the second with
     * DmdcParams ("RETROFIT_DMDC"); swapping them swaps the constructor arguments.
     */
    public override fun invoke(it: ParameterList): GetPrepareDataStationUseCase =
        GetPrepareDataStationUseCase(thisModule.get<StationRepositoryImpl>("",
        { parametersOf("RETROFIT_DASHBOARD_AUTHORITY") }), thisModule.get<StationRepositoryImpl>("", DmdcParams))
}
