/*
 * An immutable holder for one URL string, typed as a PointSwapMarker.
 */
package app.ui

class UrlHolder(val url: String) : PointSwapMarker
