package com.ralvano.dashboard.features

import com.ralvano.dashboard.features.account.AccountManagementViewModel
import com.ralvano.dashboard.features.account.AccountRepositoryImpl
import com.ralvano.dashboard.features.account.GetPrepareDataAccountUseCase
import com.ralvano.dashboard.features.business.BusinessManagementRepositoryImpl
import com.ralvano.dashboard.features.business.BusinessManagementViewModel
import com.ralvano.dashboard.features.business.GetPrepareDataBusinessUseCase
import com.ralvano.dashboard.features.channel.ChannelManagementRepositoryImpl
import com.ralvano.dashboard.features.channel.ChannelManagementViewModel
import com.ralvano.dashboard.features.channel.GetPrepareDataChannelManagementUseCase
import com.ralvano.dashboard.features.data.api.AccountApi
import com.ralvano.dashboard.features.data.api.BusinessApi
import com.ralvano.dashboard.features.data.api.ChannelApi
import com.ralvano.dashboard.features.data.api.OtherManagementApi
import com.ralvano.dashboard.features.data.api.StationApi
import com.ralvano.dashboard.features.data.api.VehicleApi
import com.ralvano.dashboard.features.home.HomeBusinessViewModel
import com.ralvano.dashboard.features.other.GetPrepareDataOtherManagementUseCase
import com.ralvano.dashboard.features.other.OtherManagementRepositoryImpl
import com.ralvano.dashboard.features.other.OtherManagementViewModel
import com.ralvano.dashboard.features.station.GetPrepareDataStationUseCase
import com.ralvano.dashboard.features.station.StationManagementViewModel
import com.ralvano.dashboard.features.station.StationRepositoryImpl
import com.ralvano.dashboard.features.vehicle.GetPrepareDataVehicleUseCase
import com.ralvano.dashboard.features.vehicle.VehicleManagementViewModel
import com.ralvano.dashboard.features.vehicle.VehicleRepositoryImpl

import org.koin.dsl.module.Module
import org.koin.dsl.module.module
import retrofit2.Retrofit

/**
 * Module các package của phòng ban dịch vụ
 * **/
val featuresDepartmentBusiness: Module = module {

    /**
     * Api module nghiệp vụ sử dụng
     * **/

    factory { get<Retrofit>().create(BusinessApi::class.java) }
    // Each of these factories calls Retrofit.create on every injection and returns a new proxy.
    // Resolving any of them fails unless some loaded module in the same Koin context declares a
    // Retrofit.
    factory { get<Retrofit>().create(StationApi::class.java) }
    factory { get<Retrofit>().create(VehicleApi::class.java) }
    factory { get<Retrofit>().create(AccountApi::class.java) }
    factory { get<Retrofit>().create(OtherManagementApi::class.java) }
    factory { get<Retrofit>().create(ChannelApi::class.java) }

    /**
     * Module màn hình home
     * **/

    factory { HomeBusinessViewModel() }

    /**
     * Module màn hình quản lý nghiệp vụ
     * **/

    factory { BusinessManagementRepositoryImpl() }
    // single keeps one GetPrepareDataBusinessUseCase for the life of the Koin context. Every
    // BusinessManagementViewModel gets that same instance, so any state it holds is shared and
    // outlives the screen.
    single { GetPrepareDataBusinessUseCase() }
    // factory builds a new view model on every get, so two injections never share state.
    factory { BusinessManagementViewModel() }

    /**
     * Module màn hình quản lý kênh bán hàng
     * **/

    factory { ChannelManagementRepositoryImpl() }
    // Shared single instance, with the same lifetime as the business use case.
    single { GetPrepareDataChannelManagementUseCase() }
    factory { ChannelManagementViewModel() }

    /**
     * Module màn hình quản lý tài khoản người dùng
     * **/

    factory { AccountRepositoryImpl() }
    single { GetPrepareDataAccountUseCase() }
    factory { AccountManagementViewModel() }

    /**
     * Module màn hình quản lý danh mục khác
     * **/

    factory { OtherManagementRepositoryImpl() }
    single { GetPrepareDataOtherManagementUseCase() }
    factory { OtherManagementViewModel() }

    /**
     * Module màn hình quản lý phương tiện
     * **/

    factory { VehicleRepositoryImpl() }
    // Shared single instance; the repository above stays per-injection.
    single { GetPrepareDataVehicleUseCase() }
    factory { VehicleManagementViewModel() }

    /**
     * Module màn hình quản lý trạm thu phí
     * **/

    factory { StationRepositoryImpl() }
    single { GetPrepareDataStationUseCase() }
    factory { StationManagementViewModel() }
}
