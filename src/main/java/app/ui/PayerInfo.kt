/*
 * Holds one string value, with data class equality, copy and toString.
 */
package app.ui

data class PayerInfo(val cdata: String)
