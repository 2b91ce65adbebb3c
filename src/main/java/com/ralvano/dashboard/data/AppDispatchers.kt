/*
 * Holds a main and an io CoroutineDispatcher together as one value.
 */
package com.ralvano.dashboard.data

import kotlinx.coroutines.CoroutineDispatcher

class AppDispatchers(val main : CoroutineDispatcher, val io: CoroutineDispatcher)
