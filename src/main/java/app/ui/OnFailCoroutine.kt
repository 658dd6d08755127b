package app.ui

import kotlinx.coroutines.CoroutineScope

class OnFailCoroutine(private val failListener: FailureListener2?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        failListener?.onFail()
    }
}
