package app.serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Main interface for all serialization encoders.
 *
 * It encodes primitives itself and delegates the encoding of structures and collections to the
 * [CompositeEncoder] returned by [beginStructure] or [beginCollection].
 */
public interface Encoder {
    /**
     * Serialization module of this encoder.
     */
    public val serializersModule: SerializersModule

    /**
     * Starts encoding of a structure described by [descriptor].
     * Every [beginStructure] call must be matched with a [CompositeEncoder.endStructure] call.
     */
    public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    /**
     * Starts encoding of a collection described by [descriptor].
     */
    public fun beginCollection(descriptor: SerialDescriptor): CompositeEncoder

    /**
     * Encodes a `null` value.
     */
    public fun encodeNull()

    /**
     * Encodes a boolean value.
     *
     * This function can be used as a counterpart to [Decoder.decodeBoolean].
     */
    public fun encodeBoolean(value: Boolean)

    /**
     * Encodes a byte value.
     *
     * This function can be used as a counterpart to [Decoder.decodeByte].
     */
    public fun encodeByte(value: Byte)

    /**
     * Encodes a short value.
     *
     * This function can be used as a counterpart to [Decoder.decodeShort].
     */
    public fun encodeShort(value: Short)

    /**
     * Encodes a char value.
     *
     * This function can be used as a counterpart to [Decoder.decodeChar].
     */
    public fun encodeChar(value: Char)

    /**
     * Encodes an int value.
     *
     * This function can be used as a counterpart to [Decoder.decodeInt].
     */
    public fun encodeInt(value: Int)

    /**
     * Encodes a long value.
     *
     * This function can be used as a counterpart to [Decoder.decodeLong].
     */
    public fun encodeLong(value: Long)

    /**
     * Encodes a float value.
     *
     * This function can be used as a counterpart to [Decoder.decodeFloat].
     */
    public fun encodeFloat(value: Float)

    /**
     * Encodes a double value.
     *
     * This function can be used as a counterpart to [Decoder.decodeDouble].
     */
    public fun encodeDouble(value: Double)

    /**
     * Encodes a string value.
     *
     * This function can be used as a counterpart to [Decoder.decodeString].
     */
    public fun encodeString(value: String)

    /**
     * Encodes the entry at [index] of the enum [enumDescriptor].
     *
     * This function can be used as a counterpart to [Decoder.decodeEnum].
     */
    public fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    /**
     * Encodes [value] with the given [serializer].
     *
     * This function can be used as a counterpart to [Decoder.decodeSerializableValue].
     */
    public fun <T : Any?> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T)

    /**
     * Marks that a non-null value follows.
     *
     * @see Decoder.decodeNotNullMark
     */
    public fun encodeNotNullMark()

    /**
     * Returns an [Encoder] for the value described by [descriptor].
     * See [Decoder.decodeInline] for the decoding side.
     */
    public fun encodeInline(descriptor: SerialDescriptor): Encoder

    /**
     * Encodes a value that may be `null`: nullable serializers get the value directly,
     * otherwise `null` is written with [encodeNull] and other values after [encodeNotNullMark].
     */
    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> encodeNullableSerializableValue(
        serializer: KSerializer<T>,
        value: T?
    ): Unit = when {
        // A serializer whose descriptor is nullable handles null itself, so no mark is written and
        // the decoder must not expect one. The cast only widens T to T? and is not checked at
        // runtime.
        serializer.descriptor.isNullable -> encodeSerializableValue(serializer as SerializationStrategy<T?>, value)
        // With a non-nullable serializer, null is written as encodeNull alone and the serializer
        // never receives it.
        value == null -> encodeNull()
        else -> {
            // The mark must come before the value, because the reading side calls
            // decodeNotNullMark before it decodes anything. Swapping these two calls shifts every
            // later read.
            encodeNotNullMark()
            // Here value is known to be non-null, so it can be passed as T.
            encodeSerializableValue(serializer, value)
        }
    }
}
