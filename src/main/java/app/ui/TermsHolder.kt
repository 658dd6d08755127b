/*
 * Holds a single AutoChargeInfo3 value as an immutable data object.
 */
package app.ui

data class TermsHolder(
    val terms: AutoChargeInfo3
)
