/*
 * Wraps one message string as a TermsItem2, with a zero default code.
 */
package app.ui

class MessageHolder4(@JvmField val message: String) : TermsItem2 {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
