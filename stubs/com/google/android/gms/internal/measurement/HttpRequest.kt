// Stands in for the data-transport backend's HTTP request (URL, batch, API key); holds them.
package com.google.android.gms.internal.measurement

import java.net.URL

class HttpRequest(@JvmField val url: URL, @JvmField val requestBody: y4.BatchedLogRequest, @JvmField val apiKey: String?)
