/*
 * Passes a new TitleProvider3 to onFailure of the request's current callback result.
 */
package app.ui

class ErrorReportingCoroutine(private val data: ApiRequest) {
    suspend fun run() {
        // A null result ends the call without reporting anything.
        val responseResult = data.currentCallback() ?: return
        responseResult.onFailure(TitleProvider3())
    }
}
