package app.ui

/**
 * Marker interface with no members.
 */
interface MarkerInterface
