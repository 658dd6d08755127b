/*
 * Declares ConstructorMarker6, an empty class with no members or behaviour.
 */
package app.ui

class ConstructorMarker6
