/*
 * Mutable per-dateProcess revenue breakdown: an MTC amount, three Etc-prefixed amounts and a
 * network amount, all defaulting to 0.0.
 */
package com.ralvano.dashboard.featurestd.data.model

class RevenueStation {
	var dateProcess: String? = null
	var revenueMtc: Double = 0.0
	var revenueEtcVdtcVdtc: Double = 0.0
	var revenueEtcVetcVdtc: Double = 0.0
	var revenueEtcVdtcVetc: Double = 0.0
	var revenueNetwork: Double = 0.0
}
