/*
 * Holds a string key paired with a value that may be null.
 */
package app.ui

data class KeyValuePair8(val key: String, val value: String?)
