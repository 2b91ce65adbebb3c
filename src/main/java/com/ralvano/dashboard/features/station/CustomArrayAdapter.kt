package com.ralvano.dashboard.features.station

import android.content.Context
import android.widget.ArrayAdapter

/**
 * Plain text rows for the station screen's spinners.
 */
class CustomArrayAdapter(context: Context, items: MutableList<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
