/*
 * Continuation frame for fetchParsed that keeps the resume label, the input, the saved value and
 * the last result across suspensions. On each resume it stores the result, marks the label and
 * calls fetchParsed again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineState<T>(completion : Continuation<Any?>?): ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var input: Any? = null
    @JvmField var resumed: Boolean = false
    @JvmField var savedValue: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // Stored so that the re-entered call can read the value or exception the suspension
        // resumed with.
        this.result = result
        // The sign bit tells the suspend function that it is being resumed
        this.label = this.label or Int.MIN_VALUE
        return fetchParsed(null, false, this)
    }

}
