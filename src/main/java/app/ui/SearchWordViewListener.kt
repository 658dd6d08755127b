/*
 * Callback that shows a message, given text that may be null and an int sequence number.
 */
package app.ui

interface SearchWordViewListener {
    fun showMessage(text: String?, seq: Int)
}
