/*
 * Holds two integer constants as compile-time values in a singleton.
 */
package app.ui

object ApiConstants2 {

    const val VALUE_18932 = 18932

    const val VALUE_233 = 233
}
