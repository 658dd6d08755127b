/*
 * Holds one otcNo string, with data-class equality, copy and toString.
 */
package app.ui

data class TextValue2(val otcNo: String)
