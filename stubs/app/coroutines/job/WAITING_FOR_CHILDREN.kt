// Stands in for kotlinx.coroutines' COMPLETING_WAITING_CHILDREN marker (hands on to kotlinx.coroutines.COMPLETING_WAITING_CHILDREN).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("WaitingForChildren")

package app.coroutines.job

val WAITING_FOR_CHILDREN: Any = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
