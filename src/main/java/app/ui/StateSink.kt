/*
 * Receiver for title, subtitle, visibility, enabled state and input clearing.
 */
package app.ui

interface StateSink {
    fun setTitle(s: String)
    fun setSubtitle(s: String)
    fun setVisible(v: Boolean)
    fun clearInput()
    fun setEnabled(e: Boolean)
}
