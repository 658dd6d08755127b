/*
 * Fetches text for a URL by running RelayCertFetcher on the IO dispatcher while suspending the
 * caller.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoTextFetcher {
    suspend fun fetchText(url: String): ApiResult3<String> = withContext(Dispatchers.IO, RelayCertFetcher(url, null))
}
