package modules

/** The serializers that an encoder or decoder can look up. */
interface SerializersModule
