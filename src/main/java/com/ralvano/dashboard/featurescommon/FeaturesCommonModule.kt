/*
 * Registers login dependencies with Koin: a named Retrofit instance yields a LoginApi, which backs
 * a LoginRepositoryImpl, and the use case and view models obtain repositories this way.
 */
package com.ralvano.dashboard.featurescommon

import com.ralvano.dashboard.featurescommon.data.api.LoginApi
import com.ralvano.dashboard.featurescommon.login.ForgetPassViewModel
import com.ralvano.dashboard.featurescommon.login.LoginRepositoryImpl
import com.ralvano.dashboard.featurescommon.login.LoginUseCase
import com.ralvano.dashboard.featurescommon.login.LoginViewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module.module
import retrofit2.Retrofit

val featureCommonModule = module {

    // The parameter is the name of the Retrofit instance to build the API from
    factory<LoginApi> { (params: String) ->
        get<Retrofit>(params).create(LoginApi::class.java)
    }

    // Parameters pass through unchanged, so the Retrofit name reaches the LoginApi factory.
    factory<LoginRepositoryImpl> { params ->
        LoginRepositoryImpl(
            get { params }
        )
    }

    // Declared single, so both repositories are built once and shared.
    single<LoginUseCase> { LoginUseCase(
        get<LoginRepositoryImpl> { parametersOf("RETROFIT_CRM_NO_AUTHORITY") },
        get<LoginRepositoryImpl> { parametersOf("RETROFIT_KEYCLOAK_AUTHORITY") },
        get()
    )
    }

    factory<LoginViewModel> {
        LoginViewModel(get(), get(), get())
    }

    // Built anew per request, using the same Retrofit name as the use case's first repository.
    factory<ForgetPassViewModel> {
        ForgetPassViewModel(
            get<LoginRepositoryImpl> { parametersOf("RETROFIT_CRM_NO_AUTHORITY") },
            get()
        )
    }
}
