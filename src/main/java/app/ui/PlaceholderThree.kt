/*
 * Declares an empty class; it has no constructor parameters or members.
 */
package app.ui

class PlaceholderThree
