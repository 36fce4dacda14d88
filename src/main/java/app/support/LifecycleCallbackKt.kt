package app.support

import T2.u_2
import c.C_2
import c.p_2

fun C_2.addLifecycleCallback(owner: p_2, callback: (Any?) -> Unit) {
    a(owner, u_2(callback))
}
