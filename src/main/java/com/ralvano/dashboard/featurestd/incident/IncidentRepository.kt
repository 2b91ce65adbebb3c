/*
 * Declares the incident repository type, with no members; IncidentRepositoryImpl implements it.
 */
package com.ralvano.dashboard.featurestd.incident

interface IncidentRepository
