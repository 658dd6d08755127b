/*
 * Declares an empty placeholder class with no members or behavior.
 */
package app.ui

class ConstructorMarkerHolder3
