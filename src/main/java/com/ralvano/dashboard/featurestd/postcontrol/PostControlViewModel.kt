/*
 * Loads post-control dashboard data through one use case and exposes the results as LiveData.
 * searchData launches on the main dispatcher and runs searchDataFlow. That function posts a
 * loading state to _loading, runs the use case's flow on the io dispatcher, and passes completion,
 * errors and emitted items to SearchDataCompletionHandler, SearchDataErrorHandler and
 * SearchDataCollector, each built around this view model. The six detail loaders share one stream,
 * _dataDetail. Each one posts loading, collects one use-case flow, tags successful data with the
 * caller's filter, title and chart identifiers, and posts the result.
 */
package com.ralvano.dashboard.featurestd.postcontrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.ralvano.dashboard.common.base.BaseViewModel
import com.ralvano.dashboard.data.AppDispatchers
import com.ralvano.dashboard.features.data.model.Resource
import com.ralvano.dashboard.featurescommon.data.model.FilterTimeModel
import com.ralvano.dashboard.featurestd.data.model.AutoAuditByStation
import com.ralvano.dashboard.featurestd.data.model.DetailPostControlData
import com.ralvano.dashboard.featurestd.data.model.PreparePostControlData
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleByStation
import com.ralvano.dashboard.featurestd.data.model.RatioHandlingTransactionIncredibleConnections
import com.ralvano.dashboard.featurestd.data.model.RatioTransaction
import com.ralvano.dashboard.featurestd.data.model.RatioTransactionIncredible
import com.ralvano.dashboard.featurestd.data.model.RevenueByStation
import com.ralvano.dashboard.featurestd.data.model.RevenueDeductFee
import com.ralvano.dashboard.featurestd.data.model.RevenueDeductFeeByStation
import com.ralvano.dashboard.featurestd.data.model.RevenueStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStation
import com.ralvano.dashboard.featurestd.data.model.TrafficVehiclePassStationByDay

import kotlinx.coroutines.Job
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Takes the use case that supplies every flow and the dispatchers that choose main and io threads;
 * both are internal so the extension and helper classes in this module can reach them.
 */
class PostControlViewModel(
    internal val getPrepareDataPostControlUseCase: GetPrepareDataPostControlUseCase,
    internal val dispatchers: AppDispatchers
) : BaseViewModel() {
    /**
     * Holds the state of the main search: searchDataFlow posts Resource.loading(null) here before
     * each run starts.
     */
    internal val _loading = MediatorLiveData<Resource<PreparePostControlData>>()
    /**
     * None of the eleven chart streams from here to _revenueDeductFeeData is written inside this
     * class body; being internal lets code in the same module post to them.
     */
    internal val _trafficVehiclePassStationData = MediatorLiveData<List<TrafficVehiclePassStation>>()
    internal val _trafficVehiclePassStationByDayData =  MediatorLiveData<Pair<String,List<TrafficVehiclePassStationByDay>>>()
    internal val _postControlByStationData = MediatorLiveData<List<AutoAuditByStation>>()
    internal val _ratioTransactionData = MediatorLiveData<RatioTransaction>()
    internal val _ratioHandlingTransactionIncredibleConnectionsData = MediatorLiveData<List<RatioHandlingTransactionIncredibleConnections>>()
    internal val _ratioTransactionIncredibleData = MediatorLiveData<List<RatioTransactionIncredible>>()
    internal val _ratioHandlingTransactionIncredibleByStationData = MediatorLiveData<List<RatioHandlingTransactionIncredibleByStation>>()
    internal val _revenueByStationData = MediatorLiveData<List<RevenueByStation>>()
    internal val _revenueStationData = MediatorLiveData<Pair<String,List<RevenueStation>>>()
    internal val _revenueDeductFeeByStationData = MediatorLiveData<List<RevenueDeductFeeByStation>>()
    internal val _revenueDeductFeeData = MediatorLiveData<List<RevenueDeductFee>>()
    /**
     * Shared by every detail loader below; each call launches its own coroutine, so overlapping
     * requests all post here, in the order their results arrive.
     */
    internal val _dataDetail = MediatorLiveData<Resource<DetailPostControlData>>()

    /**
     * Read-only view of _loading, so observers cannot post search states themselves.
     */
    val loading: LiveData<Resource<PreparePostControlData>> get() = _loading
    /**
     * Returns the launched Job; it runs in viewModelScope and is cancelled when the view model is
     * cleared. Only the use-case flow is moved to io, inside searchDataFlow.
     */
    fun searchData(dateFrom: String, dateTo: String, filterModel: FilterTimeModel) =
        viewModelScope.launch(dispatchers.main) {
            searchDataFlow(dateFrom, dateTo, filterModel)
        }

    /**
     * Builds a fresh completion lambda per call; onCompletion passes it a Throwable that is null
     * on normal end, but the lambda ignores it and completes the handler either way.
     */
    internal fun searchDataOnCompletion(): suspend FlowCollector<Resource<PreparePostControlData>>.(Throwable?) -> Unit =
        { SearchDataCompletionHandler(this@PostControlViewModel).complete() }

    /**
     * Unlike the completion lambda, this one forwards the caught Throwable to the error handler.
     */
    internal fun searchDataOnError(): suspend FlowCollector<Resource<PreparePostControlData>>.(Throwable) -> Unit =
        { SearchDataErrorHandler(this@PostControlViewModel).error(it) }

    /**
     * A new collector per search, carrying the filter model the emitted data was requested with.
     */
    internal fun searchDataCollector(filterModel: FilterTimeModel) = SearchDataCollector(this, filterModel)

    /**
     * Loads one chart's by-day detail into _dataDetail; chartParentId and dataSetIndex are not
     * used for the request and only tag the successful result.
     */
    fun getTrafficVehiclePassStationByDay(
        dateProcessFrom: String?, dateProcessTo: String?, filterTimeModel: FilterTimeModel?, title: String?, id: String?, chartParentId: Int, dataSetIndex: Int?
    ) =
        viewModelScope.launch(dispatchers.main) {
            // postValue is asynchronous, so if the result is posted before the main thread handles
            // this loading value, observers may only see the result.
            _dataDetail.postValue(Resource.loading(null))
            // A null filterTimeModel passes a null type to the use case. catch posts the error and
            // ends the flow without rethrowing; it covers only upstream failures, not exceptions
            // thrown inside collect.
            getPrepareDataPostControlUseCase.getTrafficVehiclePassStationByDay(dateProcessFrom,dateProcessTo,filterTimeModel?.type,id).flowOn(dispatchers.io)
                .catch { e ->  _dataDetail.postValue(Resource.error(e)) }
                .collect { responseObj ->
                    if(responseObj.status == Resource.Status.SUCCESS){
                        // Only SUCCESS data is tagged; loading and error resources, and a success
                        // with null data, are posted unchanged.
                        responseObj.data?.filter = filterTimeModel
                        responseObj.data?.title = title
                        responseObj.data?.chartParentId = chartParentId
                        responseObj.data?.dataSetIndex = dataSetIndex
                    }
                    _dataDetail.postValue(responseObj)
                }
        }

    /**
     * Same sequence as getTrafficVehiclePassStationByDay, against the use case's auto-audit ratio
     * query.
     */
    fun getRatioAutoAuditByDay(
        dateProcessFrom: String?, dateProcessTo: String?, filterTimeModel: FilterTimeModel?, title: String?, id: String?, chartParentId: Int, dataSetIndex: Int?
    ) =
        viewModelScope.launch(dispatchers.main) {
            _dataDetail.postValue(Resource.loading(null))
            getPrepareDataPostControlUseCase.getRatioAutoAuditByDay(dateProcessFrom,dateProcessTo,filterTimeModel?.type,id).flowOn(dispatchers.io)
                .catch { e ->  _dataDetail.postValue(Resource.error(e)) }
                .collect { responseObj ->
                    if(responseObj.status == Resource.Status.SUCCESS){
                        responseObj.data?.filter = filterTimeModel
                        responseObj.data?.title = title
                        responseObj.data?.chartParentId = chartParentId
                        responseObj.data?.dataSetIndex = dataSetIndex
                    }
                    _dataDetail.postValue(responseObj)
                }
        }

    /**
     * Same sequence, but a success is tagged with color instead of dataSetIndex.
     */
    fun getRatioHandleViolationTransactionByDay(
        dateProcessFrom: String?, dateProcessTo: String?, filterTimeModel: FilterTimeModel?, title: String?, id: String?, chartParentId: Int, color: Int?
    ) =
        viewModelScope.launch(dispatchers.main) {
            _dataDetail.postValue(Resource.loading(null))
            getPrepareDataPostControlUseCase.getRatioHandleViolationTransactionByDay(dateProcessFrom,dateProcessTo,filterTimeModel?.type,id).flowOn(dispatchers.io)
                .catch { e ->  _dataDetail.postValue(Resource.error(e)) }
                .collect { responseObj ->
                    if(responseObj.status == Resource.Status.SUCCESS){
                        responseObj.data?.filter = filterTimeModel
                        responseObj.data?.title = title
                        responseObj.data?.chartParentId = chartParentId
                        // color may be null; it is written over the data's field even then.
                        responseObj.data?.color = color
                    }
                    _dataDetail.postValue(responseObj)
                }
        }

    /**
     * Same sequence; success is tagged only with filter, title and chartParentId.
     */
    fun getViolationReportRateByDay(
        dateProcessFrom: String?, dateProcessTo: String?, filterTimeModel: FilterTimeModel?, title: String?, id: String?, chartParentId: Int
    ) =
        viewModelScope.launch(dispatchers.main) {
            _dataDetail.postValue(Resource.loading(null))
            getPrepareDataPostControlUseCase.getViolationReportRateByDay(dateProcessFrom,dateProcessTo,filterTimeModel?.type,id).flowOn(dispatchers.io)
                .catch { e ->  _dataDetail.postValue(Resource.error(e)) }
                .collect { responseObj ->
                    if(responseObj.status == Resource.Status.SUCCESS){
                        responseObj.data?.filter = filterTimeModel
                        responseObj.data?.title = title
                        responseObj.data?.chartParentId = chartParentId
                    }
                    _dataDetail.postValue(responseObj)
                }
        }

    /**
     * Same three tags as getViolationReportRateByDay, against the processing-rate query.
     */
    fun getViolationReportProcessingRateByDay(
        dateProcessFrom: String?, dateProcessTo: String?, filterTimeModel: FilterTimeModel?, title: String?, id: String?, chartParentId: Int
    ) =
        viewModelScope.launch(dispatchers.main) {
            _dataDetail.postValue(Resource.loading(null))
            getPrepareDataPostControlUseCase.getViolationReportProcessingRateByDay(dateProcessFrom,dateProcessTo,filterTimeModel?.type,id).flowOn(dispatchers.io)
                .catch { e ->  _dataDetail.postValue(Resource.error(e)) }
                .collect { responseObj ->
                    if(responseObj.status == Resource.Status.SUCCESS){
                        responseObj.data?.filter = filterTimeModel
                        responseObj.data?.title = title
                        responseObj.data?.chartParentId = chartParentId
                    }
                    _dataDetail.postValue(responseObj)
                }
        }

    /**
     * Same three tags, against the revenue-by-day query.
     */
    fun getRevenueStationByDay(
        dateProcessFrom: String?, dateProcessTo: String?, filterTimeModel: FilterTimeModel?, title: String?, id: String?, chartParentId: Int
    ) =
        viewModelScope.launch(dispatchers.main) {
            _dataDetail.postValue(Resource.loading(null))
            getPrepareDataPostControlUseCase.getRevenueStationByDay(dateProcessFrom,dateProcessTo,filterTimeModel?.type,id).flowOn(dispatchers.io)
                .catch { e ->  _dataDetail.postValue(Resource.error(e)) }
                .collect { responseObj ->
                    if(responseObj.status == Resource.Status.SUCCESS){
                        responseObj.data?.filter = filterTimeModel
                        responseObj.data?.title = title
                        responseObj.data?.chartParentId = chartParentId
                    }
                    _dataDetail.postValue(responseObj)
                }
        }

    /**
     * Read-only views of the streams; only this class and its post-control helpers post to them.
     */
    fun getTrafficVehiclePassStationData(): LiveData<List<TrafficVehiclePassStation>> = _trafficVehiclePassStationData
    fun getTrafficVehiclePassStationByDayData(): LiveData<Pair<String,List<TrafficVehiclePassStationByDay>>> = _trafficVehiclePassStationByDayData
    fun getPostControlByStationData(): LiveData<List<AutoAuditByStation>> = _postControlByStationData
    fun getRatioTransactionData(): LiveData<RatioTransaction> = _ratioTransactionData
    fun getRatioHandlingTransactionIncredibleConnections(): LiveData<List<RatioHandlingTransactionIncredibleConnections>> = _ratioHandlingTransactionIncredibleConnectionsData
    fun getRatioTransactionIncredible(): LiveData<List<RatioTransactionIncredible>> = _ratioTransactionIncredibleData
    fun getRatioHandlingTransactionIncredibleByStation(): LiveData<List<RatioHandlingTransactionIncredibleByStation>> = _ratioHandlingTransactionIncredibleByStationData
    fun getRevenueByStationData(): LiveData<List<RevenueByStation>> = _revenueByStationData
    fun getRevenueStation(): LiveData<Pair<String,List<RevenueStation>>> = _revenueStationData
    fun getRevenueDeductFeeByStationData(): LiveData<List<RevenueDeductFeeByStation>> = _revenueDeductFeeByStationData
    fun getRevenueDeductFeeData(): LiveData<List<RevenueDeductFee>> = _revenueDeductFeeData
    /**
     * One stream for all six detail loaders; the filter, title and chart identifiers tagged on a
     * success are what tell their results apart.
     */
    fun getDataDetail(): LiveData<Resource<DetailPostControlData>> = _dataDetail
}

/**
 * Operator order matters. onCompletion sits before catch, so it runs on both success and failure.
 * catch then handles errors from the use case flow and from the completion handler. Exceptions
 * thrown by the collector are not caught by catch.
 */
@ExperimentalCoroutinesApi
@Suppress("EXPERIMENTAL_API_USAGE")
internal suspend fun PostControlViewModel.searchDataFlow(
    dateFrom: String,
    dateTo: String,
    filterModel: FilterTimeModel
) {
    // Loading is posted before the use case is even invoked, so observers get it whether or not
    // the flow emits.
    _loading.postValue(Resource.loading(null))
    // The use case is invoked as a function with the filter's type; flowOn moves only this
    // upstream work to io, while the handlers and collector run in the caller's main context.
    getPrepareDataPostControlUseCase(dateFrom, dateTo, filterModel.type)
        .flowOn(dispatchers.io)
        .onCompletion(searchDataOnCompletion())
        .catch(searchDataOnError())
        .collect(searchDataCollector(filterModel))
}
