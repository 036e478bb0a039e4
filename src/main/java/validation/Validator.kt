/*
 * Declares a yes-or-no check on one non-null value of any type.
 */
package validation

interface Validator {
    fun validate(value: Any): Boolean
}
