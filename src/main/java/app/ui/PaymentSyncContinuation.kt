/*
 * Requests a result string through requestCampusApi and suspends until ResultContinuation resumes
 * with it. A non-blank result is parsed on Dispatchers.Default into an AppVersionConfig. The
 * controller's imageCache object then applies and persists that config. Any parse, cast or apply
 * exception is caught and logged under the owner's tag.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

class PaymentSyncContinuation(private val owner: PaymentSyncController) {

    suspend fun resume() {
        PaymentSyncController.imageCache(owner)
        val result = suspendCoroutine<String?> { continuation ->
            requestCampusApi(
                PaycoApplication.instance,
                RequestParams3(),
                ResultContinuation(continuation)
            )
        }
        // A null or blank result ends the call silently, with nothing applied and nothing logged.
        if (!result.isNullOrBlank()) {
            try {
                PaymentSyncController.imageCache(owner)
                @Suppress("UNCHECKED_CAST")
                val parsed = withContext(
                    Dispatchers.Default,
                    JsonParseCoroutine(result, null) as suspend CoroutineScope.() -> Any?
                ) as AppVersionConfig
                // The config is applied before it is persisted; if applying throws, nothing is
                // persisted.
                PaymentSyncController.imageCache(owner).applyResult(parsed)
                PaymentSyncController.imageCache(owner).persistResult(parsed)
            } catch (ex: Exception) {
                Log2.e.printSend(owner.tag, MessageDecoder.decode("", (SaltSource.value() xor 0x4e43).toShort()), ex)
            }
        }
    }
}
