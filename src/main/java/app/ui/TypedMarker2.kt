/*
 * An interface with no members, so implementers gain only the type.
 */
package app.ui

interface TypedMarker2
