package app.ui

/**
 * Declares an empty class with no properties, constructor parameters or methods.
 */
class ReceivedDocsDefaults
