package app.ui

/**
 * Has no members; it has only the default no-argument constructor.
 */
class EmptyHolder48
