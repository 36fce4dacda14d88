// Stands in for the data-transport backend's HTTP request (URL, batch, API key); holds them.
package com.google.android.gms.internal.measurement

import java.net.URL

class c_2(@JvmField val v: URL, @JvmField val w: y4.m_2, @JvmField val x: String?)
