/*
 * Emits a true result into the producer scope through emitResult.
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope

suspend inline fun PassCodeFlow.runCoroutine(scope: ProducerScope<PassCodeEvent>) {
    emitResult(scope, true)
}
