// stands in for LifecycleOwner (hands on to androidx.lifecycle.LifecycleOwner)
package c

typealias p_2 = androidx.lifecycle.LifecycleOwner
