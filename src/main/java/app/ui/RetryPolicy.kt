/*
 * Immutable pair of a try count and its maximum, unvalidated.
 */
package app.ui

data class RetryPolicy(
    val tryCnt: Int,
    val maxTryCnt: Int
)
