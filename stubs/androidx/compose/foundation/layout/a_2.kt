// Stand-in for foundation-layout's BoxScopeInstance under an obfuscated name (hands on to BoxScope.align).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class a_2 private constructor() {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(ScopeInstances.box()) { modifier.align(alignment) }

    companion object {
        @JvmField val a = a_2()
    }
}
