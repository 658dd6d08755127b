/*
 * Immutable holder for a single target token string, compared by value.
 */
package app.ui

data class TargetToken(val targetToken: String)
