/*
 * Pairs a T payload with a status, an optional refresh flag and an optional Throwable; each
 * companion factory fixes the status and nulls the fields it doesn't take.
 */
package com.ralvano.dashboard.features.data.model

data class Resource<T> (

    val status: Status,

    val refresh: Boolean?,

    val data: T?,

    val error: Throwable?

    ) {

    enum class Status {

        SUCCESS,

        COMPLETE,

        ERROR,

        LOADING

    }

    companion object {

        fun <T> success(data: T?, refresh: Boolean? = null): Resource<T> {

            return Resource(Status.SUCCESS, refresh, data, null)

        }

        /**
         * Only factory that sets error; refresh is always null here, and a bare error() gives
         * ERROR with no data or cause.
         */
        fun <T> error(error: Throwable?= null, data: T? = null): Resource<T> {

            return Resource(Status.ERROR, null, data, error)

        }

        fun <T> loading(data: T?, refresh: Boolean? = null): Resource<T> {

            return Resource(Status.LOADING, refresh, data, null)

        }

        fun <T> complete(data: T?, refresh: Boolean? = null): Resource<T> {

            return Resource(Status.COMPLETE, refresh, data, null)

        }

    }

}
