/*
 * Holder for a next URL and a label, exposed as an InviteAction; both fields are set once in init.
 */
package app.ui

// class name: WebLinkData, variable: serial @ 0
class WebLinkData(nextUrl: String, gaLabel: String) : InviteAction {
    val nextUrl: String
    val gaLabel: String

    companion object {
        const val serial = 0
    }

    init {
        this.nextUrl = nextUrl
        this.gaLabel = gaLabel
    }

}
