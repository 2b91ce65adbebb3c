/*
 * Implements IncidentRepository around a privately held IncidentApi, with no members of its own.
 */
package com.ralvano.dashboard.featurestd.incident

import com.ralvano.dashboard.featurestd.data.api.IncidentApi

class IncidentRepositoryImpl(private val api: IncidentApi) : IncidentRepository
