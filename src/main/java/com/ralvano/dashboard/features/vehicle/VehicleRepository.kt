/*
 * Declares the data source for vehicle statistics: five suspend functions, each taking a
 * processing date range and a period type and returning a Flow of one section of the vehicle data.
 */
package com.ralvano.dashboard.features.vehicle

import com.ralvano.dashboard.features.data.model.TransOnlyEtagToMtc
import com.ralvano.dashboard.features.data.model.VehicleByTicket
import com.ralvano.dashboard.features.data.model.VehicleCancel
import com.ralvano.dashboard.features.data.model.VehicleIndicator
import com.ralvano.dashboard.features.data.model.VehiclePassMtc
import kotlinx.coroutines.flow.Flow

interface VehicleRepository {
    /**
     * This is the only call that accepts a null typeDate; the other four require one.
     */
    suspend fun getAccumulatedVehicle(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate:String?
    ):Flow<VehicleIndicator>

    suspend fun getTransOnlyEtagToMtc(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate:String
    ):Flow<TransOnlyEtagToMtc>

    suspend fun getVehicleByTicket(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate:String
    ):Flow<VehicleByTicket>

    /**
     * The pass and cancel sections arrive as lists, and the others as single objects.
     */
    suspend fun getVehiclePassMtc(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate:String
    ):Flow<List<VehiclePassMtc>>

    suspend fun getVehicleCancel(
        dateProcessFrom: String,
        dateProcessTo: String,
        typeDate:String
    ):Flow<List<VehicleCancel>>

}
