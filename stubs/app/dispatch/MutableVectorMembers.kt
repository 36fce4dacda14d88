// Stands in for MutableVector's contains and add under their short names i and b (hands on to MutableVector.contains / add).
package app.dispatch

import androidx.compose.runtime.collection.MutableVector

fun <T> MutableVector<T>.i(element: T) = contains(element)

fun <T> MutableVector<T>.b(element: T) = add(element)
