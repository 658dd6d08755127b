package app.ui

/**
 * 빈 콜백.
 */
val EmptyAction13: () -> Unit = {}
