/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package app.ui

class EmptyHolder40
