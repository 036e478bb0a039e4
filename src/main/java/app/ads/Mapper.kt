/*
 * Mapper.Function maps any value, even null, to a non-null result.
 */
package app.ads

class Mapper {
    interface Function {
        fun apply(value: Any?): Any
    }
}
