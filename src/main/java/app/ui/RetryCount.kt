/*
 * Immutable pair of tryCnt and maxTryCnt with data-class equality and copy.
 */
package app.ui

data class RetryCount(val tryCnt: Int, val maxTryCnt: Int)
