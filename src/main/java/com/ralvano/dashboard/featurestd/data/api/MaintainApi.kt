/*
 * A member-less interface that declares no network calls.
 */
package com.ralvano.dashboard.featurestd.data.api

interface MaintainApi {
}
