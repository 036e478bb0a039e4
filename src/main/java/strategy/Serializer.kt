package strategy

import descriptors.SerialDescriptor

/** Writes values of type [T] to an encoder. */
interface SerializationStrategy<T>

/** Reads values of type [T] from a decoder. */
interface DeserializationStrategy<T>

/** Both strategies for [T], described by [descriptor]. */
interface Serializer<T> : SerializationStrategy<T>, DeserializationStrategy<T> {
    val descriptor: SerialDescriptor
}
