/*
 * Declares a marker interface with no members, so implementing types share only the type itself.
 */
package app.ui

interface EmptyMarker
