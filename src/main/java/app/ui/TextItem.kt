/*
 * An immutable value holding a text, an integer size and a flag for whether the second margin is
 * visible.
 */
package app.ui

internal data class TextItem(val text: String, val size: Int, val isSecondMarginVisible: Boolean)
