/*
 * Declares a class with an empty body and no state.
 */
package app.ui

class PlaceholderTwo
