/*
 * Cancels HTTP calls through the shared client's dispatcher, either everything it holds or only
 * the running calls tagged with a given value. Both methods do nothing when the client is null.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class RequestCanceller {

    companion object {

        @JvmStatic
        fun cancelAll() {
            HttpClientHolder.client?.dispatcher()?.cancelAll()
        }

        @JvmStatic
        fun cancelByTag(tag: String) {
            // Only running calls are checked, so queued calls with the same tag are left alone.
            HttpClientHolder.client?.dispatcher()?.runningCalls()?.forEach {
                try {
                    val callTag = it.request().tag(RequestTag::class.java)
                    // A call without a RequestTag yields null and never matches.
                    if (tag == callTag?.value) {
                        it.cancel()
                    }
                } catch (e: Exception) {
                    // A failure is logged together with the tag, and the loop goes on to the next
                    // call.
                    val message = TextDecoder.decode("", (SeedSource.value() xor -19408).toShort()) + tag
                    Log2.e.printSend(LabelDecoder.decode("", (SaltSource.value() xor 6687).toShort()), message, e)
                }
            }
        }
    }
}
