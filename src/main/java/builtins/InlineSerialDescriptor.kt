package builtins

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/** Describes an inline value or a primitive element such as a byte, short or char. */
@OptIn(SealedSerializationApi::class)
interface InlineSerialDescriptor : SerialDescriptor
