/*
 * Carries a next URL and a label, exposed as Java fields, as a Marker18.
 */
package app.ui

class LinkParams(
    @JvmField val nextUrl: String,
    @JvmField val gaLabel: String
) : Marker18 {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
