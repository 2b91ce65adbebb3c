/*
 * Koin definitions that build the app's HTTP stack: a dispatcher pair, two request interceptors,
 * two OkHttp clients and the Retrofit instances built on those clients. The unauthenticated client
 * only adds JSON and CORS headers. The authenticated client chains the token interceptor,
 * OAuthInterceptor and logging. The two Retrofit.Builder factories take a base URL and serve the
 * CRM singletons, while the dashboard, realm and DMDC singletons repeat the same builder setup
 * inline against the authenticated client.
 */
package com.ralvano.dashboard.data.remote.di

import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.data.remote.NetworkInterceptor
import com.ralvano.dashboard.data.remote.OAuthInterceptor
import com.ralvano.dashboard.data.remote.RemoteUtil
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val remoteModule = module {

    // A factory, so each injection gets a new AppDispatchers pairing Main with IO.
    factory { AppDispatchers(Dispatchers.Main, Dispatchers.IO) }

    single<Interceptor>("HttpLoggingInterceptor") {
        // BODY logs headers and full bodies, with the bearer token redacted; only ClientAuthority
        // adds this interceptor.
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY; redactHeader("Authorization") }
    }
    single<Interceptor>("NetworkInterceptor") {
        // addHeader appends rather than replaces, so a request that already sets Content-Type
        // leaves with two values; this lambda is what the named lookup returns, not the
        // NetworkInterceptor class used below.
        Interceptor { chain ->
            val builder: Request.Builder = chain.request().newBuilder()
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("Access-Control-Allow-Origin", "*")
            chain.proceed(builder.build())
        }
    }

    // Carries only the header interceptor, so it sends no token, has no OAuth error handling and
    // does no logging; connect, read and write each time out after 100 seconds.
    single<OkHttpClient>("ClientNoAuthority") {
        OkHttpClient.Builder().apply {
            connectTimeout(100, TimeUnit.SECONDS)
            readTimeout(100, TimeUnit.SECONDS)
            writeTimeout(100, TimeUnit.SECONDS)
            addInterceptor(get<Interceptor>("NetworkInterceptor"))
        }.build()
    }

    single<OkHttpClient>("ClientAuthority") {
        OkHttpClient.Builder().apply {
            connectTimeout(100, TimeUnit.SECONDS)
            readTimeout(100, TimeUnit.SECONDS)
            writeTimeout(100, TimeUnit.SECONDS)
            // adds the stored bearer token; OAuthInterceptor reports 401 and other errors on EventBus
            addInterceptor(NetworkInterceptor(get()))
            addInterceptor(OAuthInterceptor())
            // Application interceptors run in the order added, so logging, added last, prints the
            // request after the other interceptors have changed it and sees the response first on
            // its way back.
            addInterceptor(get<Interceptor>("HttpLoggingInterceptor"))
        }.build()
    }
    // the base URL is passed in as the first definition parameter
    factory<Retrofit.Builder>("RetrofitNoAuthority") { (url: String) ->
        Retrofit.Builder().apply {
            client(get("ClientNoAuthority"))
            // Retrofit rejects a base URL whose path does not end in a slash.
            baseUrl(url)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            // Retrofit tries call adapters in this order: Deferred return types go to the
            // coroutine adapter, and RxJava 3 types fall through to the second.
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }
    }
    factory<Retrofit.Builder>("RetrofitAuthority") { (url: String) ->
        Retrofit.Builder().apply {
            client(get("ClientAuthority"))
            baseUrl(url)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }
    }
    // Singletons, so each named instance builds its factory builder only once; the no-authority
    // CRM instance uses the same host without the token.
    single("RETROFIT_CRM_NO_AUTHORITY") { get<Retrofit.Builder>("RetrofitNoAuthority") { parametersOf(RemoteUtil.URL_CRM) }.build() }
    single("RETROFIT_CRM_AUTHORITY") { get<Retrofit.Builder>("RetrofitAuthority") { parametersOf(RemoteUtil.URL_CRM) }.build() }
    // Same setup as RetrofitAuthority, but written inline with a fixed URL instead of a parameter.
    single("RETROFIT_DASHBOARD_AUTHORITY") {
        Retrofit.Builder().apply {
            client(get("ClientAuthority"))
            baseUrl(RemoteUtil.URL_DASHBOARD)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.build()
    }
    single("RETROFIT_KEYCLOAK_AUTHORITY") {
        Retrofit.Builder().apply {
            client(get("ClientAuthority"))
            baseUrl(RemoteUtil.URL_REALM)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.build()
    }

    // Although AUTHORITY is not in the name, DMDC calls also go through the authenticated client.
    single("RETROFIT_DMDC") {
        Retrofit.Builder().apply {
            client(get("ClientAuthority"))
            baseUrl(RemoteUtil.URL_DMDC)
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(CoroutineCallAdapterFactory())
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.build()
    }
}
