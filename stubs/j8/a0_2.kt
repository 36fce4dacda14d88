// Stands in for kotlinx.coroutines.Job (hands on to kotlinx.coroutines.Job; its cancel is read as `c` in q3).
package j8

typealias a0_2 = kotlinx.coroutines.Job
