/*
 * Registers the callback as a LiveData observer bound to the owner's lifecycle.
 */
package app.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun LiveData<*>.addLifecycleCallback(owner: LifecycleOwner, callback: (Any?) -> Unit) {
    observe(owner, Observer(callback))
}
