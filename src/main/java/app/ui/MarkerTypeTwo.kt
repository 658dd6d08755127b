/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package app.ui

class MarkerTypeTwo
