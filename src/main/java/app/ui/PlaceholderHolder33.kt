package app.ui

/**
 * Declares an empty class with no members, state or behavior.
 */
class PlaceholderHolder33
