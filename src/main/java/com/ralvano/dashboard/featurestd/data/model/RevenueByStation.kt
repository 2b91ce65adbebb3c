/*
 * Per-station revenue totals with a per-day list; the properties are readable everywhere but
 * writable only inside the class.
 */
package com.ralvano.dashboard.featurestd.data.model

class RevenueByStation {
	var stationId: String? = null
		private set
	var stationName: String? = null
		private set
	var revenueStationEtc: Double = 0.0
		private set
	var revenueStationEtcVdtc: Double = 0.0
		private set
	var revenueStationMtc: Double = 0.0
		private set
	var revenueStationVdtcVetc: Double = 0.0
		private set
    /**
     * A read-only reference to a mutable list, so callers add RevenueByDay entries rather than
     * replace the list.
     */
    val list = ArrayList<RevenueByDay>()
}
