/*
 * Provides three factories for kotlinx.serialization SerialDescriptorImpl that call the library's
 * internal constructors, which the file-level suppression lets compile. Each one rejects a blank
 * serial name, makes a ClassSerialDescriptorBuilder and passes on the builder's element count and
 * the type parameters. buildClassSerialDescriptor fixes the kind to CLASS, while the other two
 * demand any kind except CLASS. createSerialDescriptor runs no builder action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

internal fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    // Blank means empty or whitespace-only, so "" and "  " both throw IllegalArgumentException.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    val builder = ClassSerialDescriptorBuilder(serialName)
    // builderAction must run before elementNames.size is read, so the count includes every element
    // it added. For example, two element calls give a count of 2.
    builder.builderAction()
    return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
}

internal fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // Turning CLASS away here sends every class descriptor through buildClassSerialDescriptor.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builder.builderAction()
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

internal fun createSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor
): SerialDescriptorImpl {
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val builder = ClassSerialDescriptorBuilder(serialName)
    // No builder action runs, so the element count is always 0.
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}
