/*
 * Mutable holder of one day's MTC and ETC percentages and success counts, keyed by the timeIn
 * string.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioHandlingTransactionIncredibleByDay {
	var timeIn: String? = null
	var percentMTC: Float = 0f
	var percentETC: Float = 0f
	var countMTCSuccess: Float = 0f
	var countETCSuccess: Float = 0f
}
