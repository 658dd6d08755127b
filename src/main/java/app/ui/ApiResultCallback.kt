/*
 * Callback pair receiving either a response status or the exception that ended the call.
 */
package app.ui

interface ApiResultCallback {
    fun onSuccess(result: ApiResponseStatus)
    fun onFailure(e: Exception)
}
