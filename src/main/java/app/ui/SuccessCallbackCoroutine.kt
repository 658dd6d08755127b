/*
 * Calls the optional success callback from a coroutine and does nothing when it is null.
 */
package app.ui

class SuccessCallbackCoroutine(@JvmField val callback: SuccessCallback5?) {

    suspend fun runCoroutine() {
        val handler = callback
        handler?.onSuccess()
    }
}
