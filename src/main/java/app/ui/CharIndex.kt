/*
 * Pairs a character with an index, which defaults to -1 when omitted.
 */
package app.ui

data class CharIndex(val character: Char, val index: Int = -1)
