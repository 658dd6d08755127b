/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package app.ui

internal class PrivateConstructorHolder2 private constructor()
