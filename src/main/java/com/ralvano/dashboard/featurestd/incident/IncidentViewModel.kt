/*
 * Publishes incident dashboard data as LiveData streams. Each stream is a private MediatorLiveData
 * behind a read-only getter, so only this class can write to it. searchData fills eight of the
 * streams with fixed totals and generated per-station lists for 20 stations. It posts nothing to
 * loading. Because it uses postValue, it can run on any thread, and observers receive the values
 * later on the main thread.
 */
package com.ralvano.dashboard.featurestd.incident

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.IncidentNumber
import com.ralvano.dashboard.featurestd.data.model.IncidentNumberByStation
import com.ralvano.dashboard.featurestd.data.model.InfluenceLevel
import com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandling
import com.ralvano.dashboard.featurestd.data.model.KpiIncidentHandlingByStation
import com.ralvano.dashboard.featurestd.data.model.Possibility
import com.ralvano.dashboard.featurestd.data.model.RickLevel
import com.ralvano.dashboard.featurestd.data.model.StatusRickHandling

import java.util.Random

class IncidentViewModel(
    private val getPrepareDataIncidentUseCase: GetPrepareDataIncidentUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _loading = MediatorLiveData<Resource<StationResponse>>()
    /**
     * Callers see only LiveData, so they can observe a stream but cannot set it.
     */
    val loading: LiveData<Resource<StationResponse>> get() = _loading

    private val _incidentNumberData = MediatorLiveData<IncidentNumber>()
    val incidentNumberData: LiveData<IncidentNumber> get() = _incidentNumberData

    private val _incidentNumberByStationData = MediatorLiveData<List<IncidentNumberByStation>>()
    val incidentNumberByStationData: LiveData<List<IncidentNumberByStation>> get() = _incidentNumberByStationData

    private val _kpiIncidentHandlingData = MediatorLiveData<KpiIncidentHandling>()
    val kpiIncidentHandlingData: LiveData<KpiIncidentHandling> get() = _kpiIncidentHandlingData

    private val _kpiIncidentHandlingByStationData = MediatorLiveData<List<KpiIncidentHandlingByStation>>()
    val kpiIncidentHandlingByStationData: LiveData<List<KpiIncidentHandlingByStation>> get() = _kpiIncidentHandlingByStationData

    private val _rickLevelData = MediatorLiveData<RickLevel>()
    val rickLevelData: LiveData<RickLevel> get() = _rickLevelData

    private val _influenceLevelData = MediatorLiveData<InfluenceLevel>()
    val influenceLevelData: LiveData<InfluenceLevel> get() = _influenceLevelData

    private val _possibilityData = MediatorLiveData<Possibility>()
    val possibilityData: LiveData<Possibility> get() = _possibilityData

    private val _statusRickHandlingData = MediatorLiveData<List<StatusRickHandling>>()
    val statusRickHandlingData: LiveData<List<StatusRickHandling>> get() = _statusRickHandlingData


    /**
     * Each call builds new lists and posts them, replacing the values observers held before.
     */
    fun searchData(
        formatDateToString: String,
        formatDateToString1: String,
        filterModel: FilterTimeModel
    ) {
        //mock data
        _incidentNumberData.postValue(IncidentNumber(100,900,100))

        // Each count is Random().nextInt(5) times the station index, a multiple of i from 0 to
        // 4*i. For example, station 3 gets 0, 3, 6, 9 or 12. toLong applies to i, so the product
        // is a Long.
        val incidentNumberByStationData= arrayListOf<IncidentNumberByStation>()
        for (i in 1..20) {
            incidentNumberByStationData.add(
                IncidentNumberByStation(
                "Trạm $i", Random().nextInt(5)*i.toLong(), Random().nextInt(5)*i.toLong(), Random().nextInt(5)*i.toLong()
            )
            )
        }
        // If two posts reach one stream before the main thread runs, only the later list is
        // delivered.
        _incidentNumberByStationData.postValue(incidentNumberByStationData)

        // The two shares add up to 100 (10 + 90).
        _kpiIncidentHandlingData.postValue(KpiIncidentHandling(10F,90F))

        // Uses the same per-station rule as above, with three independent draws for each station.
        val kpiIncidentHandlingByStationData= arrayListOf<KpiIncidentHandlingByStation>()
        for (i in 1..20) {
            kpiIncidentHandlingByStationData.add(
                KpiIncidentHandlingByStation(
                "Trạm $i", Random().nextInt(5)*i.toLong(), Random().nextInt(5)*i.toLong(), Random().nextInt(5)*i.toLong()
            )
            )
        }
        _kpiIncidentHandlingByStationData.postValue(kpiIncidentHandlingByStationData)

        // Each of these three models gets four parts adding up to 100 (20 + 30 + 20 + 30).
        _rickLevelData.postValue(RickLevel(20F,30F,20F,30F))
        _influenceLevelData.postValue(InfluenceLevel(20F,30F,20F,30F))
        _possibilityData.postValue(Possibility(20F,30F,20F,30F))

        // Each station has a single value, again from 0 to 4*i.
        val statusRickHandlingData= arrayListOf<StatusRickHandling>()
        for (i in 1..20) {
            statusRickHandlingData.add(
                StatusRickHandling(
                    "Trạm $i", Random().nextInt(5)*i.toLong()
                )
            )
        }
        // This is the last of the eight posts; every observed stream has now been given a value.
        _statusRickHandlingData.postValue(statusRickHandlingData)
    }
}
