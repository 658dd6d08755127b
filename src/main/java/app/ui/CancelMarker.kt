/*
 * Declares an empty marker interface; it adds no members or behavior.
 */
package app.ui

interface CancelMarker
