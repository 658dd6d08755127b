/*
 * An immutable holder for one message string, with data-class equality and copy.
 */
package app.ui

data class TextMessage(val message: String)
