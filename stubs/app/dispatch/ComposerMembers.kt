// Stands in for the minified composer members LayoutLambdas calls (skipping, skipToGroupEnd); hands on to androidx.compose.runtime.Composer.
package app.dispatch

import androidx.compose.runtime.Composer

internal fun Composer.x(): Boolean = skipping

internal fun Composer.L() = skipToGroupEnd()
