/*
 * Contract for formatting a scored label, with an optional action dispatcher.
 */
package app.ui

interface ApiFormatter {
    fun formatLabel(label: String, score: Int): String
    fun dispatch(action: Int, vararg args: Any?): Any? = null
}
