/*
 * Data class wrapping one detail URL so it can serve as a PayUidHolder.
 */
package app.ui

data class DetailLink(val detailUrl: String) : PayUidHolder
