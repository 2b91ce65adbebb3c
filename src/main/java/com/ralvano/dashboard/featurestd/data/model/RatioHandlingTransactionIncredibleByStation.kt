/*
 * Mutable per-station holder of MTC and ETC percentages and success counts; stationId and
 * stationName stay null until assigned.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioHandlingTransactionIncredibleByStation {
	var stationId: String? = null
	var stationName: String? = null
	var percentMTC: Float = 0f
	var percentETC: Float = 0f
	var countMTCSuccess: Float = 0f
	var countETCSuccess: Float = 0f
}
