/*
 * Holds a nullable link URL and a gaLabel string, marked with type code 0.
 */
package app.ui

class LinkAction2(
    val linkUrl: String?,
    val gaLabel: String,
) : Marker18 {
    companion object {
        const val typeCode = 0
    }
}
