/*
 * Defines one shared lambda that takes no arguments and does nothing.
 */
package app.ui

internal val NoOpAction3 = {}
