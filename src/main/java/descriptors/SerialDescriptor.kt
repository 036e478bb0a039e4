package descriptors

/** Describes the shape of a serialized value. */
interface SerialDescriptor {
    /** Whether the described value may be `null`. */
    val isNullable: Boolean
}
