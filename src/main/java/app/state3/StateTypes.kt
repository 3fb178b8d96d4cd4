package app.state3

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

object StateTypes {
    /**
     * A module with no contextual or polymorphic registrations.
     */
    val DEFAULT: SerializersModule = EmptySerializersModule()
}
