/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package app.ui

class EmptyHolder59
