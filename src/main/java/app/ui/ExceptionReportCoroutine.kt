/*
 * Passes the stored exception to the owner's failure listener, if one is set.
 */
package app.ui

class ExceptionReportCoroutine(private val owner: ApiRequest, private val exception: Exception) {

        internal fun reportFailure() {
            owner.failureListener()
                ?.onFailure(exception)
        }
    }
