// Stands in for the one-argument Boolean callback (hands on to kotlin.jvm.functions.Function1).
package app.callbacks

typealias Callback = (Boolean) -> Unit
