package app.ui

/**
 * No-op handler.
 */
private val EmptyUnitCallback = { }
