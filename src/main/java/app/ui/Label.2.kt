/*
 * Immutable value holding one message string, with data-class equality and copy.
 */
package app.ui

data class Label(val message: String)
