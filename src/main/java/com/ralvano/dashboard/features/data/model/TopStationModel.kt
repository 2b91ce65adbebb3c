/*
 * Station code and names as vals that ordinary Kotlin code cannot change.
 */
package com.ralvano.dashboard.features.data.model

class TopStationModel {

    val code: String = ""
    val name: String = ""
    val name_short: String = ""

}
