/*
 * A marker interface with no members.
 */
package app.ui

interface EmptyMarker5
