/*
 * Sealed interface with no members. Its implementations must be declared in the same module and
 * package, which lets a when over them be exhaustive.
 */
package app.ui

sealed interface ChargeSelectState
