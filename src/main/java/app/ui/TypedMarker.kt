/*
 * Generic interface with no members, only the type parameter R.
 */
package app.ui

interface TypedMarker<R> {
}
