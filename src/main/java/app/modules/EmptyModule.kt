package app.modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** The serializers module with nothing registered. */
object EmptyModule {
    val instance: SerializersModule = EmptySerializersModule()
}
