package app.serial

import builtins.InlineSerialDescriptor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Decodes the elements of a structure described by a [SerialDescriptor], each one by its index.
 *
 * Instances of this interface can be obtained from the [Decoder.beginStructure] method.
 */
interface CompositeDecoder {

    /**
     * Takes no descriptor and returns nothing, so a call gives the caller no answer; element
     * positions are still learned through decodeElementIndex.
     */
    fun decodeSequentially()

    /**
     * Decodes an index of the next element to be decoded.
     */
    fun decodeElementIndex(descriptor: SerialDescriptor): Int

    /**
     * Decodes an element of the [descriptor] located at the given [index] using
     * the given [deserializer] with the given [previousValue].
     * Returns the decoded value.
     */
    fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T

    /**
     * Decodes a nullable element of the [descriptor] located at the given [index] using
     * the given [deserializer] with the given [previousValue].
     */
    fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<*>,
        previousValue: Any?
    ): Any?

    /**
     * Decodes boolean element located at the given [index] of the [descriptor].
     */
    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    /**
     * Decodes byte element located at the given [index] of the [descriptor].
     */
    fun decodeByteElement(descriptor: InlineSerialDescriptor, index: Int): Byte

    /**
     * Decodes short element located at the given [index] of the [descriptor].
     */
    fun decodeShortElement(descriptor: InlineSerialDescriptor, index: Int): Short

    /**
     * Decodes char element located at the given [index] of the [descriptor].
     */
    fun decodeCharElement(descriptor: InlineSerialDescriptor, index: Int): Char

    /**
     * Decodes int element located at the given [index] of the [descriptor].
     */
    fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    /**
     * Decodes long element located at the given [index] of the [descriptor].
     */
    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    /**
     * Decodes float element located at the given [index] of the [descriptor].
     */
    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    /**
     * Decodes double element located at the given [index] of the [descriptor].
     */
    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    /**
     * Decodes string element located at the given [index] of the [descriptor].
     */
    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * Returns a [Decoder] for the element located at the given [index] of the [descriptor].
     */
    fun decodeInlineElement(descriptor: InlineSerialDescriptor, index: Int): Decoder

    /**
     * Finishes decoding of the [descriptor].
     */
    fun endStructure(descriptor: SerialDescriptor)

    /**
     * Serialization module of this decoder.
     */
    val serializersModule: SerializersModule
}
