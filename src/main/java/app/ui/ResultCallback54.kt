/*
 * Resumes a suspended coroutine with true when the callback reports success and false when it
 * reports failure.
 */
package app.ui

import kotlin.Result
import kotlin.coroutines.Continuation

class ResultCallback54(
    private val continuation: Continuation<Boolean>
) : ActivityCallback4 {
    override fun onSuccess() {
        continuation.resumeWith(Result.success(true))
    }

    override fun onFail() {
        continuation.resumeWith(Result.success(false))
    }
}
