// stands in for LiveData.observe(owner, observer) under its short name a (hands on to LiveData.observe)
package app.support

import T2.u_2
import c.C_2
import c.p_2

fun C_2.a(owner: p_2, observer: u_2) = observe(owner, observer)
