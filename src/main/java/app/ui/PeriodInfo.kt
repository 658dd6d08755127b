/*
 * Bundles a display date with from and to date strings.
 */
package app.ui

data class PeriodInfo(val displayDate: String, val fromDate: String, val toDate: String)
