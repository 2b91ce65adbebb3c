/*
 * Immutable daily deduct-fee record whose total is passed in, not computed from the ETC and MTC
 * parts.
 */
package com.ralvano.dashboard.featurestd.data.model

class RevenueDeductFee(
	val date: String,
	val revenueDeductFeeEtc: Double,
	val revenueDeductFeeMtc: Double,
	val totalRevenueDeductFee: Double
)
