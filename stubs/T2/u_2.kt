// stands in for the lifecycle-ktx observer that wraps a lambda (hands on to androidx.lifecycle.Observer)
package T2

import androidx.lifecycle.Observer

class u_2(private val onChangedBlock: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = onChangedBlock(value)
}
