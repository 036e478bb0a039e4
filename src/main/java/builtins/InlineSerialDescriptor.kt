package builtins

import descriptors.SerialDescriptor

/** Describes an inline value or a primitive element such as a byte, short or char. */
interface InlineSerialDescriptor : SerialDescriptor
