/*
 * A marker type for UI events; it declares no members of its own.
 */
package app.ui

interface UiEvent
