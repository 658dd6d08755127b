/*
 * Holds a shared default PlaceholderTwo instance and a zero default value.
 */
package app.ui

object PaymentConstants4 {

    @JvmField val DEFAULT_INSTANCE: PlaceholderTwo = PlaceholderTwo()

    const val DEFAULT_VALUE = 0
}
