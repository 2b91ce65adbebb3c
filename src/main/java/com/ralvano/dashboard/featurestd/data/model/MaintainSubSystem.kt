/*
 * Holds a pair of float figures for maintained and unmaintained subsystems.
 */
package com.ralvano.dashboard.featurestd.data.model

class MaintainSubSystem(
    var maintained: Float,
    var unMaintained: Float
)
