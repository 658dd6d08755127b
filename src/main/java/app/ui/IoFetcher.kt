/*
 * Suspends while AdvertisingIdCoroutine runs on the IO dispatcher, then returns its String result
 * to the caller's context.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IoFetcher {
    suspend fun fetch(): String = withContext(Dispatchers.IO, AdvertisingIdCoroutine())
}
