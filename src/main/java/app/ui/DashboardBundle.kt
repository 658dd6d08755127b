/*
 * Pairs the basisYm string with an optional list of DisplayItem entries, null by default.
 */
package app.ui

data class DashboardBundle(
    val basisYm: String,
    val dashboards: List<DisplayItem>? = null
)
