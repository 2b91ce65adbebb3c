/*
 * Mutable totals of transactions and traffic, split into ETC and MTC, all defaulting to zero.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioTransaction {
	var transTotal: Float = 0f
	var transEtc: Float = 0f
	var transMtc: Float = 0f
	var trafficEtc: Float = 0f
	var trafficMtc: Float = 0f
}
