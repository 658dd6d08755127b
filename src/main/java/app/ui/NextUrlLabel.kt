/*
 * Holds an optional next URL and a label string as an InviteAction, with a companion DEFAULT of 0.
 */
package app.ui

class NextUrlLabel(val nextUrl: String?, val gaLabel: String) : InviteAction {
    companion object {
        const val DEFAULT = 0
    }
}
