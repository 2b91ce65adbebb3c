/*
 * Mutable per-station record of MTC and ETC counts, percentages and violation counts, with a
 * per-day breakdown.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioTransactionIncredible {
	var stationId: String? = null
	var stationInName: String? = null
	var mtcCount: Float = 0f
	var etcCount: Float = 0f
	var percentMTC: Float = 0f
	var percentETC: Float = 0f
	var mtcCountViolation: Float = 0f
	var etcCountViolation: Float = 0f
    /**
     * Non-null and empty by default, so callers can iterate it directly.
     */
    var list: List<RatioTransactionIncredibleByDay> = ArrayList()
}
