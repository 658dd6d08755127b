/*
 * Data value holding an optional description string, typed as Marker14.
 */
package app.ui

data class Description(val description: String?) : Marker14
