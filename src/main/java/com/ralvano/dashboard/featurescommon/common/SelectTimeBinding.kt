/*
 * Declares an empty singleton object that has no members.
 */
package com.ralvano.dashboard.featurescommon.common

object SelectTimeBinding
