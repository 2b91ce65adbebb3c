/*
 * Registers the AF dashboard features with Koin. Each of five areas is a chain of a Retrofit API,
 * a repository, a data-preparation use case and a view model. Requesting a view model resolves its
 * use case, whose repository wraps an API built from a Retrofit instance picked by name. Use cases
 * are singletons, so the Retrofit instance behind them is fixed at first resolution. View models
 * are created fresh on every request and share that use case. Retrofit, PreferenceUtils and
 * AppDispatchers are not defined in this module.
 */
package com.ralvano.dashboard.featuresaf

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.data.PreferenceUtils
import com.ralvano.dashboard.featuresaf.businessresults.BusinessResultRepositoryImpl
import com.ralvano.dashboard.featuresaf.businessresults.BusinessResultViewModel
import com.ralvano.dashboard.featuresaf.businessresults.GetPrepareDataBusinessResultUseCase
import com.ralvano.dashboard.featuresaf.cost.CostRepositoryImpl
import com.ralvano.dashboard.featuresaf.cost.CostViewModel
import com.ralvano.dashboard.featuresaf.cost.GetPrepareDataCostUseCase
import com.ralvano.dashboard.featuresaf.data.api.BusinessResultApi
import com.ralvano.dashboard.featuresaf.data.api.CostApi
import com.ralvano.dashboard.featuresaf.data.api.FinanceByStationApi
import com.ralvano.dashboard.featuresaf.data.api.ProfitApi
import com.ralvano.dashboard.featuresaf.data.api.RevenueApi
import com.ralvano.dashboard.featuresaf.home.HomeAFViewModel
import com.ralvano.dashboard.featuresaf.profit.GetPrepareDataProfitUseCase
import com.ralvano.dashboard.featuresaf.profit.ProfitRepositoryImpl
import com.ralvano.dashboard.featuresaf.profit.ProfitViewModel
import com.ralvano.dashboard.featuresaf.revenue.GetPrepareDataRevenueUseCase
import com.ralvano.dashboard.featuresaf.revenue.RevenueRepositoryImpl
import com.ralvano.dashboard.featuresaf.revenue.RevenueViewModel
import com.ralvano.dashboard.featuresaf.station.FinanceByStationRepositoryImpl
import com.ralvano.dashboard.featuresaf.station.FinanceByStationViewModel
import com.ralvano.dashboard.featuresaf.station.GetPrepareDataFinanceByStationUseCase
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module.module
import retrofit2.Retrofit

val featuresDepartmentAF = module {

    // API factories take the name of the Retrofit instance as their first parameter
    factory { (name: String) ->
        get<Retrofit>(name = name).create(BusinessResultApi::class.java)
    }

    // Same pattern as above, so resolving RevenueApi without a name parameter cannot satisfy the
    // destructured (name: String).
    factory { (name: String) ->
        get<Retrofit>(name = name).create(RevenueApi::class.java)
    }

    factory { (name: String) ->
        get<Retrofit>(name = name).create(CostApi::class.java)
    }

    factory { (name: String) ->
        get<Retrofit>(name = name).create(ProfitApi::class.java)
    }

    factory { (name: String) ->
        get<Retrofit>(name = name).create(FinanceByStationApi::class.java)
    }

    // New instance per request; unlike the other view models it depends only on PreferenceUtils,
    // with no use case or API.
    factory {
        HomeAFViewModel(get<PreferenceUtils>())
    }

    // Repositories forward their parameters unchanged to the API factory
    factory { params ->
        BusinessResultRepositoryImpl(get<BusinessResultApi> { params })
    }

    // Resolved once, so the repository built here stays bound to the
    // "RETROFIT_DASHBOARD_AUTHORITY" instance for as long as this single lives. Changing the name
    // changes the data source of every BusinessResultViewModel.
    single {
        GetPrepareDataBusinessResultUseCase(
            get<BusinessResultRepositoryImpl>(
                parameters = {
                    parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
                }
            )
        )
    }

    // A factory, so each request yields a new view model, but all of them share the one use case
    // above.
    factory {
        BusinessResultViewModel(
            get<GetPrepareDataBusinessResultUseCase>(),
            get<AppDispatchers>()
        )
    }

    // The same parameters object reaches RevenueApi's factory, where its first value is read as
    // the Retrofit name.
    factory { params ->
        RevenueRepositoryImpl(get<RevenueApi> { params })
    }

    // As with business results, built once against "RETROFIT_DASHBOARD_AUTHORITY".
    single {
        GetPrepareDataRevenueUseCase(
            get<RevenueRepositoryImpl>(
                parameters = {
                    parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
                }
            )
        )
    }

    factory {
        RevenueViewModel(
            get<GetPrepareDataRevenueUseCase>(),
            get<AppDispatchers>()
        )
    }

    factory { params ->
        CostRepositoryImpl(get<CostApi> { params })
    }

    // Built once against "RETROFIT_DASHBOARD_AUTHORITY"; every CostViewModel reuses this instance.
    single {
        GetPrepareDataCostUseCase(
            get<CostRepositoryImpl>(
                parameters = {
                    parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
                }
            )
        )
    }

    factory {
        CostViewModel(
            get<GetPrepareDataCostUseCase>(),
            get<AppDispatchers>()
        )
    }

    factory { params ->
        ProfitRepositoryImpl(get<ProfitApi> { params })
    }

    // Built once against "RETROFIT_DASHBOARD_AUTHORITY"; every ProfitViewModel reuses this
    // instance.
    single {
        GetPrepareDataProfitUseCase(
            get<ProfitRepositoryImpl>(
                parameters = {
                    parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
                }
            )
        )
    }

    factory {
        ProfitViewModel(
            get<GetPrepareDataProfitUseCase>(),
            get<AppDispatchers>()
        )
    }

    factory { params ->
        FinanceByStationRepositoryImpl(get<FinanceByStationApi> { params })
    }

    // Takes two repositories of the same type that differ only by Retrofit name: first
    // "RETROFIT_DASHBOARD_AUTHORITY", then "RETROFIT_DMDC". Because the types match, swapping the
    // two arguments still compiles but points each at the other source.
    single {
        GetPrepareDataFinanceByStationUseCase(
            get<FinanceByStationRepositoryImpl>(
                parameters = {
                    parametersOf("RETROFIT_DASHBOARD_AUTHORITY")
                }
            ),
            get<FinanceByStationRepositoryImpl>(
                parameters = {
                    parametersOf("RETROFIT_DMDC")
                }
            )
        )
    }

    // New view model per request, sharing the single two-source use case above.
    factory {
        FinanceByStationViewModel(
            get<GetPrepareDataFinanceByStationUseCase>(),
            get<AppDispatchers>()
        )
    }

}
