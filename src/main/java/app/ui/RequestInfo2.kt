package app.ui

/**
 * Immutable value holder with a code, optional texts and optional LinkInfo7 details.
 */
data class RequestInfo2(
    val code: Int,
    val title: String?,
    val description: String?,
    val details: LinkInfo7?
) {
    companion object {
        const val FLAG_DEFAULT: Int = 8
    }
}
