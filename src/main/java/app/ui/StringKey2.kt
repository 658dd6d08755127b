/*
 * Declares a data object singleton implementing Marker8, with no members of its own.
 */
package app.ui

data object StringKey2 : Marker8
