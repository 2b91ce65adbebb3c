package com.ralvano.dashboard.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvano.dashboard.features.data.model.Resource

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class NetworkBoundResource<ResultType, RequestType> {
    private val result = MutableLiveData<Resource<ResultType>>()
    private val supervisorJob = SupervisorJob()

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    // Emits a loading state on the main thread, then fetches from the network
    // in a supervised child coroutine and emits either success or error.
    suspend fun build(isForceRefresh: Boolean = false): NetworkBoundResource<ResultType, RequestType> {
        // LiveData.value may only be set on the main thread, so loading is emitted before the
        // fetch starts.
        withContext(Dispatchers.Main) {
            result.value = Resource.loading(null, isForceRefresh)
        }
        // Passing supervisorJob makes it the parent, so build returns at once and the caller's job
        // does not cancel the fetch.
        CoroutineScope(coroutineContext).launch(supervisorJob) {
            try {
                fetchFromNetwork(isForceRefresh)
            } catch (exception: Exception) {
                setValue(Resource.error(exception))
            }
        }
        return this
    }

    // 1) create Deferred Object of RequestType
    // 2) await on the Deferred object, and obtain RequestType
    private suspend fun fetchFromNetwork(isForceRefresh: Boolean){
        val apiResponse = createCallAsync().await()
        setValue(Resource.success(processResponse(apiResponse), isForceRefresh))
    }

    /**
     * postValue works from any thread; a value equal to the current one is not emitted.
     */
    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.postValue(newValue)
        }
    }

    /**
     * Receives a nullable response, so implementations decide what null maps to.
     */
    protected abstract fun processResponse(response: RequestType?): ResultType

    protected abstract fun createCallAsync(): Deferred<RequestType?>
}
