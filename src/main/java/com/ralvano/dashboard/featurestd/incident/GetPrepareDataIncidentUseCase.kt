/*
 * Holds an IncidentRepositoryImpl so IncidentViewModel can take it as a constructor dependency.
 */
package com.ralvano.dashboard.featurestd.incident

class GetPrepareDataIncidentUseCase(private val repository: IncidentRepositoryImpl)
