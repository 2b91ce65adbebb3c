/*
 * Exposes the maintenance and insurance chart data as read-only LiveData backed by private
 * MediatorLiveData. The binding adapters in MaintainBinding render this data. searchData fills all
 * four data streams at once with values generated here: fixed 10/90 totals and twenty stations
 * with random counts. Its date and filter arguments, and the injected use case and dispatchers,
 * are not read in this code. Values are set through postValue, so searchData can be called from
 * any thread, and observers receive the values on the main thread.
 */
package com.ralvano.dashboard.featurestd.maintain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.features.data.model.StationResponse
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystem
import com.ralvano.dashboard.featurestd.data.model.InsuranceSubSystemByStation
import com.ralvano.dashboard.featurestd.data.model.MaintainSubSystem
import com.ralvano.dashboard.featurestd.data.model.MaintainSubSystemByStation
import java.util.ArrayList
import java.util.Random

class MaintainViewModel constructor(
    private val getPrepareDataMaintainUseCase: GetPrepareDataMaintainUseCase,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    private val _loading = MediatorLiveData<Resource<StationResponse>>()
    val loading: LiveData<Resource<StationResponse>>
        get() = _loading

    private val _maintainSubSystemData: MediatorLiveData<MaintainSubSystem> =
        MediatorLiveData<MaintainSubSystem>()
    val maintainSubSystemData: LiveData<MaintainSubSystem>
        get() = _maintainSubSystemData

    private val _maintainSubSystemByStationData: MediatorLiveData<List<MaintainSubSystemByStation>> =
        MediatorLiveData<List<MaintainSubSystemByStation>>()
    val maintainSubSystemByStationData: LiveData<List<MaintainSubSystemByStation>>
        get() = _maintainSubSystemByStationData

    private val _insuranceSubSystemData: MediatorLiveData<InsuranceSubSystem> =
        MediatorLiveData<InsuranceSubSystem>()
    val insuranceSubSystemData: LiveData<InsuranceSubSystem>
        get() = _insuranceSubSystemData

    private val _insuranceSubSystemByStationData: MediatorLiveData<List<InsuranceSubSystemByStation>> =
        MediatorLiveData<List<InsuranceSubSystemByStation>>()
    val insuranceSubSystemByStationData: LiveData<List<InsuranceSubSystemByStation>>
        get() = _insuranceSubSystemByStationData

    fun searchData(formatDateToString: String, formatDateToString1: String, filterModel: FilterTimeModel) {

        // Sets 10 maintained and 90 unmaintained, so the pie marker shows 10% and 90%.
        _maintainSubSystemData.postValue(MaintainSubSystem(10f, 90f))

        val listRevenueByStation = arrayListOf<MaintainSubSystemByStation>()
        // Each count is the index plus a random number from 0 to 49, so station n gets a value
        // between n and n+49. Twenty stations put the bar adapter on its path that hides values.
        for (index in 1..20) {
            listRevenueByStation.add(
                MaintainSubSystemByStation(
                    "Trạm sss $index",
                    index + Random().nextInt(50).toLong(),
                    index + Random().nextInt(50).toLong()
                )
            )
        }
        // With postValue, if several values are posted before the main thread runs, observers
        // receive only the last one.
        _maintainSubSystemByStationData.postValue(listRevenueByStation)

        // The insurance totals use the same fixed 10/90 split.
        _insuranceSubSystemData.postValue(InsuranceSubSystem(10f, 90f))

        val listInsuranceSubSystemByStation = arrayListOf<InsuranceSubSystemByStation>()
        for (index in 1..20) {
            listInsuranceSubSystemByStation.add(
                InsuranceSubSystemByStation(
                    "Trạm sss $index",
                    index + Random().nextInt(50).toLong(),
                    index + Random().nextInt(50).toLong()
                )
            )
        }
        _insuranceSubSystemByStationData.postValue(listInsuranceSubSystemByStation)

    }
}
