/*
 * Shared do-nothing callback for places that need a () -> Unit.
 */
package app.ui

val NoOpAction24: () -> Unit = {}
