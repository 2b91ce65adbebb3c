/*
 * Mutable audit-level summary with percentage, on3hour and total figures, plus a per-day
 * breakdown.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioHandlingTransactionIncredibleConnections {
	var auditType: String? = null
	var auditName: String? = null
	var percentage: Float = 0f
	var on3hour: Float = 0f
	var total: Float = 0f
	/**
	 * Starts as an empty list rather than null, so readers can iterate it without a null check.
	 */
	var list: List<RatioHandlingTransactionIncredibleConnectionsByDay> = ArrayList()
}
