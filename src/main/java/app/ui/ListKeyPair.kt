/*
 * Declares an empty Kotlin class with no properties, constructor arguments or behavior.
 */
package app.ui

class ListKeyPair
