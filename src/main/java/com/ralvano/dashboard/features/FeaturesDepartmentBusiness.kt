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

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition
import org.koin.dsl.module.module

/**
 * features-department-business module와 연관된 클래스를 생성하기 위한 모듈 선언
 */
val featuresDepartmentBusiness: (KoinContext) -> ModuleDefinition =
    module(definition = featuresDepartmentBusinessDefinition())

/**
 * Module các package của phòng ban dịch vụ
 * **/
fun featuresDepartmentBusinessDefinition(): ModuleDefinition.() -> Unit = {

    /**
     * Api module nghiệp vụ sử dụng
     * **/

    factory(definition = BusinessApiProvider(this))
    // Each of these factories calls Retrofit.create on every injection and returns a new proxy,
    // from the Retrofit named by the caller's parameter 0.
    factory(definition = StationApiDefinition(this))
    factory(definition = VehicleApiFactory(this))
    factory(definition = AccountApiFactory(this))
    factory(definition = OtherManagementApiFactory(this))
    factory(definition = ChannelApiFactory(this))

    /**
     * Module màn hình home
     * **/

    factory(definition = HomeBusinessViewModelFactory(this))

    /**
     * Module màn hình quản lý nghiệp vụ
     * **/

    factory(definition = BusinessRepositoryFactory(this))
    // single keeps one GetPrepareDataBusinessUseCase for the life of the Koin context. Every
    // BusinessManagementViewModel gets that same instance, so any state it holds is shared and
    // outlives the screen.
    single(definition = GetPrepareDataBusinessUseCaseFactory(this))
    // factory builds a new view model on every get, so two injections never share state.
    factory(definition = BusinessManagementViewModelProvider(this))

    /**
     * Module màn hình quản lý kênh bán hàng
     * **/

    factory(definition = ChannelManagementRepositoryProvider(this))
    // Shared single instance, with the same lifetime as the business use case.
    single(definition = GetPrepareDataChannelManagementUseCaseProvider(this))
    factory(definition = ChannelManagementViewModelProvider(this))

    /**
     * Module màn hình quản lý tài khoản người dùng
     * **/

    factory(definition = AccountRepositoryProvider(this))
    single(definition = GetPrepareDataAccountUseCaseProvider(this))
    factory(definition = AccountManagementViewModelProvider(this))

    /**
     * Module màn hình quản lý danh mục khác
     * **/

    factory(definition = OtherManagementRepositoryDefinition(this))
    single(definition = OtherManagementUseCaseDefinition(this))
    factory(definition = OtherManagementViewModelDefinition(this))

    /**
     * Module màn hình quản lý phương tiện
     * **/

    factory(definition = VehicleRepositoryDefinition(this))
    // Shared single instance; the repository above stays per-injection.
    single(definition = VehicleUseCaseDefinition(this))
    factory(definition = VehicleViewModelDefinition(this))

    /**
     * Module màn hình quản lý trạm thu phí
     * **/

    factory(definition = StationRepositoryDefinition(this))
    single(definition = StationUseCaseFactory(this))
    factory(definition = StationManagementViewModelFactory(this))
}
