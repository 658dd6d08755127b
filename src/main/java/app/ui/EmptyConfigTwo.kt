/*
 * Declares an empty marker-like class with no members or behaviour at all.
 */
package app.ui

class EmptyConfigTwo
