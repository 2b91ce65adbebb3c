/*
 * Pairs a string resource and a drawable resource for a menu entry.
 */
package com.ralvano.dashboard.featurescommon.data.model

class MenuModel(var resString: Int, var resDrawable: Int)
