// Stand-in for the R8-merged facade of a one-action composable (hands on to app.support.SubmitButton).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.support.SubmitButton

object C1_2 {
    @JvmStatic
    @Composable
    fun a(action: () -> Unit) = SubmitButton(Modifier, action, true)
}
