// Stands in for kotlinx.coroutines' unboxState (hands on to kotlinx.coroutines.unboxState).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("Unbox")

package app.coroutines.job

import kotlinx.coroutines.unboxState

fun unbox(state: Any?): Any? = state.unboxState()
