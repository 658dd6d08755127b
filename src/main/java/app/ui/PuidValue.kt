/*
 * Data class that wraps one puid string as an ActionMarker value.
 */
package app.ui

data class PuidValue(val puid: String) : ActionMarker
