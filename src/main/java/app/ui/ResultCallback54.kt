package app.ui

import kotlin.Result
import kotlin.coroutines.Continuation

class BooleanResultCallback(
    private val continuation: Continuation<Boolean>
) : ResultListener {
    override fun onSuccess() {
        continuation.resumeWith(Result.success(true))
    }

    override fun onFail() {
        continuation.resumeWith(Result.success(false))
    }
}
