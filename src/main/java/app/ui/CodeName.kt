/*
 * Holds a code with its name, compared by value as a data class.
 */
package app.ui

data class CodeName(val code: String, val name: String)
