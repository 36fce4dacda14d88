// Stand-in members of ComposerImpl, ColumnScopeInstance and AnnotatedString.Builder under obfuscated names (hand on to the public API).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

internal fun Composer.f(value: Any?) = changed(value)
internal fun Composer.x() = skipping
internal fun Composer.L() = skipToGroupEnd()
internal val Composer.P_3 get() = compoundKeyHash
internal fun Composer.m() = currentCompositionLocalMap
internal fun Composer.U() = startReusableNode()
internal val Composer.O_3 get() = inserting
internal fun <T> Composer.l(factory: () -> T) = createNode(factory)
internal fun Composer.d0() = useNode()
internal fun Composer.G() = rememberedValue()
internal fun Composer.Q(key: Int) = startReplaceGroup(key)

/** Ends a node (true) or a replace group (false). */
internal fun Composer.p(node: Boolean) = if (node) endNode() else endReplaceGroup()

internal fun ColumnScope.b(modifier: Modifier, alignment: Alignment.Horizontal) = with(this) { modifier.align(alignment) }

internal fun AnnotatedString.Builder.f(style: SpanStyle) = pushStyle(style)
internal fun AnnotatedString.Builder.c(text: String) = append(text)
internal fun AnnotatedString.Builder.e(index: Int) = pop(index)
internal fun AnnotatedString.Builder.g() = toAnnotatedString()
