/*
 * One dated percentage point in an audit's per-day breakdown.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioHandlingTransactionIncredibleConnectionsByDay {
	var percentage: Float = 0f
	var dateProcess: String? = null
}
