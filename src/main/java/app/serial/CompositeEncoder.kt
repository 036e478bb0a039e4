package app.serial

import builtins.InlineSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Encodes the elements of a structure described by a [SerialDescriptor], each one at its index.
 *
 * Instances of this interface are returned by [Encoder.beginStructure] and [Encoder.beginCollection].
 */
interface CompositeEncoder {
    /**
     * Encodes a boolean element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeBooleanElement].
     */
    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    /**
     * Encodes a byte element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeByteElement].
     */
    public fun encodeByteElement(descriptor: InlineSerialDescriptor, index: Int, value: Byte)

    /**
     * Encodes a short element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeShortElement].
     */
    public fun encodeShortElement(descriptor: InlineSerialDescriptor, index: Int, value: Short)

    /**
     * Encodes an int element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeIntElement].
     */
    public fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)

    /**
     * Encodes a long element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeLongElement].
     */
    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    /**
     * Encodes a float element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeFloatElement].
     */
    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    /**
     * Encodes a double element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeDoubleElement].
     */
    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    /**
     * Encodes a char element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeCharElement].
     */
    public fun encodeCharElement(descriptor: InlineSerialDescriptor, index: Int, value: Char)

    /**
     * Encodes a string element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeStringElement].
     */
    public fun encodeStringElement(index: Int, value: String, descriptor: SerialDescriptor)

    /**
     * Returns an [Encoder] that should be used to encode the element at the given [index] of the [descriptor].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeInlineElement].
     */
    public fun encodeInlineElement(descriptor: InlineSerialDescriptor, index: Int): Encoder

    /**
     * Encodes the element at the given [index] of the [descriptor] with the given [serializer].
     *
     * This function can be used as a counterpart to [CompositeDecoder.decodeSerializableElement].
     */
    public fun <T : Any> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    )

    /**
     * Nullable variant of [CompositeEncoder.encodeSerializableElement].
     */
    public fun encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        value: Any?
    )

    /**
     * Finishes encoding of the composite value described by [descriptor].
     */
    public fun endStructure(descriptor: SerialDescriptor)

    /**
     * Whether elements of the [descriptor] that hold their default value should be encoded.
     */
    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean
}
