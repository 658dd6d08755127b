/*
 * Holds a single mutable Boolean flag that starts as false.
 */
package app.ui

data class QuickPaymentSetting(
    var isQuickPaymentSetting: Boolean = false
)
