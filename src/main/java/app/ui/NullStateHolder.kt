/*
 * Declares NullStateHolder, a class with no members or state.
 */
package app.ui

class NullStateHolder
