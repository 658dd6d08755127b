/*
 * A single ItemMarker instance; because it is a data object, its toString prints Sentinel2.
 */
package app.ui

data object Sentinel2 : ItemMarker {
}
