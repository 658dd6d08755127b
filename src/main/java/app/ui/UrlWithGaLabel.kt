/*
 * Holds a nullable next URL and a label as an InviteAction value.
 */
package app.ui

class UrlWithGaLabel(val nextUrl: String?, val gaLabel: String) : InviteAction {

    companion object {
        const val DEFAULT_CODE = 0
    }

}
