/*
 * Wraps a PaymentMethod as widget state, with data-class equality and copy.
 */
package app.ui

data class ValueWrapper2(val widgetState: PaymentMethod)
