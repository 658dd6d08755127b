/*
 * Declares an interface with no members, so it serves only as a type marker.
 */
package app.ui

interface EmptyMarker4
