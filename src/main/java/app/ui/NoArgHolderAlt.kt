/*
 * Declares an empty class with no parameters, members or state.
 */
package app.ui

class NoArgHolderAlt
