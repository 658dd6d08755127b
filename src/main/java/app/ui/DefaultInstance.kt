/*
 * A singleton PointSwapMarker with no members of its own.
 */
package app.ui

object DefaultInstance : PointSwapMarker
