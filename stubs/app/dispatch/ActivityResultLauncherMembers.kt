// Stands in for ActivityResultLauncher.launch under its short name a (hands on to ActivityResultLauncher.launch).
package app.dispatch

import androidx.activity.result.ActivityResultLauncher

fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)
