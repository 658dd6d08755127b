/*
 * Wraps one message string, empty by default, as a CampusInfoSource value that is read through
 * getMessage.
 */
package app.ui

data class ValidationMessage(private val message: String = "") : CampusInfoSource {
    fun getMessage(): String {
        return message
    }
}
