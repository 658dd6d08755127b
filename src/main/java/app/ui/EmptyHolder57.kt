/*
 * Declares an empty class with no constructor parameters, state or behavior.
 */
package app.ui

class EmptyHolder57
