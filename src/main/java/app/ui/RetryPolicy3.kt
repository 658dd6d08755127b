/*
 * Pairs a current try count with its maximum; DEFAULT_COUNT is zero.
 */
package app.ui

data class RetryPolicy3(val tryCnt: Int, val maxTryCnt: Int) {
    companion object {
        const val DEFAULT_COUNT: Int = 0
    }
}
