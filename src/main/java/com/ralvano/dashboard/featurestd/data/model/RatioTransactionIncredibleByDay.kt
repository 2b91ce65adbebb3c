/*
 * Mutable per-time entry of MTC and ETC counts and percentages, keyed by timeIn.
 */
package com.ralvano.dashboard.featurestd.data.model

class RatioTransactionIncredibleByDay {
	var timeIn: String? = null
	var mtcCount: Float = 0f
	var etcCount: Float = 0f
	var percentMTC: Float = 0f
	var percentETC: Float = 0f
}
