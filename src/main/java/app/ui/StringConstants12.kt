/*
 * Holds one string label; @JvmField lets Java read it as a static field without a getter.
 */
package app.ui

object StringConstants12 {
    @JvmField
    val label = ""
}
