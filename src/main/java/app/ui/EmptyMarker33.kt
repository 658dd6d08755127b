/*
 * Declares a class with no body, fields or methods of its own.
 */
package app.ui

class EmptyMarker33
