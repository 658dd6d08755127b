/*
 * Exposes one string, computed once when the object is first accessed.
 */
package app.ui

object ConstantsHolder9 {
    val value: String = decodeString("")
}
