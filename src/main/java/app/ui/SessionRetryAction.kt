/*
 * Packages a retry as a no-argument function; each call to it runs launchRequest on the stored
 * view model with the captured arguments.
 */
package app.ui

import kotlin.Unit

class SessionRetryAction(private val session: StoreViewModel, private val timestamp: Long, private val userId: String, private val message: String, private val listener: PointSwapInfo) : () -> Unit {
    override fun invoke(): Unit {
        session.launchRequest(
            timestamp,
            userId,
            message,
            listener
        )
    }
}
