/*
 * Acts as a suspend block that asks FingerprintChecker, with a null argument, whether fingerprint
 * login can be used, then hands that boolean to the callback.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BooleanResultCoroutine(
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = FingerprintChecker.canUseFingerprintLogin(null)
        // The callback is delivered on the main thread.
        withContext(Dispatchers.Main) {
            callback(result)
        }
    }
}
