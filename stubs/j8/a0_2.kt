// stands in for kotlinx.coroutines Job (hands on to it)
package j8

typealias a0_2 = kotlinx.coroutines.Job
