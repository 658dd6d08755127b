/*
 * Shared defaults: a zero constant and nullable mutable text that Java sees as a static field.
 */
package app.ui

object DefaultValues8 {
    const val ZERO = 0

    @JvmField
    var defaultText: String? = ""
}
