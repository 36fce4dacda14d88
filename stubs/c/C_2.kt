// stands in for LiveData (hands on to androidx.lifecycle.LiveData)
package c

typealias C_2 = androidx.lifecycle.LiveData<*>
