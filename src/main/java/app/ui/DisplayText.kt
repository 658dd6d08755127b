/*
 * Wraps a single display string for a total point value, with data-class equality and copy.
 */
package app.ui

data class DisplayText(val displayTotalPoint: String)
