/*
 * Single-method callback taking a nullable info string; usable as a lambda.
 */
package app.ui

fun interface ActionListener9 {
    fun onInfo(info: String?)
}
