package app.serial

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Main interface for all decoders. It reads primitives itself and hands structures to the
 * CompositeDecoder returned by beginStructure. There is no beginCollection here, so beginStructure
 * is the only way to open a composite. Each function mirrors an Encoder function, and values must
 * be read in the order they were written. A nullable value written by
 * Encoder.encodeNullableSerializableValue is read by calling decodeNotNullMark first, then
 * decodeNull when it returns false, otherwise the value itself.
 */
interface Decoder {
    /**
     * Decodes the beginning of the structure described by a [descriptor] and
     * returns a [CompositeDecoder] instance to decode its elements.
     *
     * This function can be used as a counterpart to [Encoder.beginStructure].
     */
    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    /**
     * Decodes a boolean value.
     *
     * This function can be used as a counterpart to [Encoder.encodeBoolean].
     */
    fun decodeBoolean(): Boolean

    /**
     * Decodes a byte value.
     *
     * This function can be used as a counterpart to [Encoder.encodeByte].
     */
    fun decodeByte(): Byte

    /**
     * Decodes a short value.
     *
     * This function can be used as a counterpart to [Encoder.encodeShort].
     */
    fun decodeShort(): Short

    /**
     * Decodes a char value.
     *
     * This function can be used as a counterpart to [Encoder.encodeChar].
     */
    fun decodeChar(): Char

    /**
     * Decodes an int value.
     *
     * This function can be used as a counterpart to [Encoder.encodeInt].
     */
    fun decodeInt(): Int

    /**
     * Decodes a long value.
     *
     * This function can be used as a counterpart to [Encoder.encodeLong].
     */
    fun decodeLong(): Long

    /**
     * Decodes a float value.
     *
     * This function can be used as a counterpart to [Encoder.encodeFloat].
     */
    fun decodeFloat(): Float

    /**
     * Decodes a double value.
     *
     * This function can be used as a counterpart to [Encoder.encodeDouble].
     */
    fun decodeDouble(): Double

    /**
     * Decodes a string value.
     *
     * This function can be used as a counterpart to [Encoder.encodeString].
     */
    fun decodeString(): String

    /**
     * Decodes the index of an entry in the [enum descriptor][enumDescriptor].
     *
     * This function can be used as a counterpart to [Encoder.encodeEnum].
     */
    fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    /**
     * Returns a [Decoder] for the value described by [descriptor].
     *
     * This function can be used as a counterpart to [Encoder.encodeInline].
     */
    fun decodeInline(descriptor: SerialDescriptor): Decoder

    /**
     * Decodes an incoming value according to the [deserializer].
     *
     * This function can be used as a counterpart to [Encoder.encodeSerializableValue].
     */
    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T

    /**
     * Checks whether the value decoded from the input is not `null`.
     */
    fun decodeNotNullMark(): Boolean

    /**
     * Consumes a `null` value.
     *
     * This function can be used as a counterpart to [Encoder.encodeNull].
     */
    fun decodeNull()

    /**
     * Serialization module of this decoder.
     */
    val serializersModule: SerializersModule
}
