/*
 * Runs in a coroutine scope and passes the stored response to the request's result callback. It
 * returns null when no callback is set and does not use the scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SuspendAction(
  private val apiRequest: ApiRequest,
  private val response: ApiResponse48
) : suspend CoroutineScope.() -> Unit? {
  override suspend fun invoke(scope: CoroutineScope): Unit? {
    return apiRequest.getResultCallback()?.onSuccess(response)
  }
}
