// Stand-in members of ComposerImpl under obfuscated names (hand on to the public Composer API).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import androidx.compose.runtime.Composer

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
