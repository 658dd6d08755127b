/*
 * Declares an empty internal class with no members, state or behaviour.
 */
package app.ui

internal class DefaultsMarkerHolder
