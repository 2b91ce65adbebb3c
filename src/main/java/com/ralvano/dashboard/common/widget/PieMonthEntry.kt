/*
 * Extends PieEntry with three flags, startGroup, endGroup and endTime, that travel with each pie
 * value. Each of the eight constructors matches one PieEntry constructor. It forwards value,
 * label, icon and data unchanged to PieEntry and then stores the three flags in that same order.
 * The flags stay mutable after construction, so code holding an entry can change them later.
 */
package com.ralvano.dashboard.common.widget

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.PieEntry

class PieMonthEntry : PieEntry {
    /**
     * The default is false, but every constructor overwrites all three flags, so callers always
     * choose them explicitly.
     */
    var startGroup = false
    var endGroup = false
    var endTime = false

    /**
     * Minimal form: only the value is passed to PieEntry, and no label, icon or data is given.
     */
    constructor(
        value: Float,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }

    /**
     * data is handed to PieEntry as given, including null.
     */
    constructor(
        value: Float,
        data: Any?,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value, data) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }

    constructor(
        value: Float,
        icon: Drawable?,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value, icon) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }

    constructor(
        value: Float,
        icon: Drawable?,
        data: Any?,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value, icon, data) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }

    constructor(
        value: Float,
        label: String?,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value, label) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }

    constructor(
        value: Float,
        label: String?,
        data: Any?,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value, label, data) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }

    constructor(
        value: Float,
        label: String?,
        icon: Drawable?,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value, label, icon) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }

    /**
     * Full form; the other constructors pass subsets of label, icon and data in this same order,
     * always ahead of the three flags.
     */
    constructor(
        value: Float,
        label: String?,
        icon: Drawable?,
        data: Any?,
        startGroup: Boolean, endGroup: Boolean, endTime: Boolean
    ) : super(value, label, icon, data) {
        this.startGroup = startGroup
        this.endGroup = endGroup
        this.endTime = endTime
    }
}
