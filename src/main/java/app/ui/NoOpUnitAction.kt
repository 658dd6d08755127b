/*
 * Shared action that does nothing, for places that need a non-null callback.
 */
package app.ui

internal val NoOpUnitAction: () -> Unit = {}
