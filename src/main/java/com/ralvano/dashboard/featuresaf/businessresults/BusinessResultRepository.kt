/*
 * Exposes business data as a Flow; the use case reads it through the implementation.
 */
package com.ralvano.dashboard.featuresaf.businessresults

import com.ralvano.dashboard.featuresaf.data.model.Business

import kotlinx.coroutines.flow.Flow

interface BusinessResultRepository {

    fun getBusiness(): Flow<Business>
}
