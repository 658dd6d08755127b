package app.ui

/**
 * Declares a marker interface that has no members.
 */
interface ReceivedDocsMarker
