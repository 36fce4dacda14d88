// Stands in for the minified SerialDescriptor members BinaryRouter calls; hands on to kotlinx.serialization.descriptors.SerialDescriptor.
package app.dispatch

import kotlinx.serialization.descriptors.SerialDescriptor

internal fun SerialDescriptor.k(index: Int): Boolean = isElementOptional(index)

internal fun SerialDescriptor.j(index: Int): SerialDescriptor = getElementDescriptor(index)

internal fun SerialDescriptor.h(): Boolean = isNullable
