package app.ui

/**
 * Marker interface.
 */
sealed interface InviteEvent
