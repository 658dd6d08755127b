/*
 * Declares an empty marker class with a no-argument constructor.
 */
package app.ui

class DefaultArgsMarker2 constructor()
