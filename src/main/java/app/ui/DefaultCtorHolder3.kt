package app.ui

/**
 * Holds no state or members; it has only a default no-argument constructor.
 */
class DefaultCtorHolder3
