/*
 * Declares an empty class with no members, state or behavior beyond construction.
 */
package app.ui

class EmptyCtorHolder2
