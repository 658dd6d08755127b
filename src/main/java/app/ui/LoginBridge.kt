/*
 * Starts a session job on a fresh AsyncRunner, passing the URL as its token together with both
 * flags and the callback.
 */
package app.ui

object LoginBridge {
    @JvmStatic
    fun startLoginAsync(url: String, isCustomToken: Boolean, isResultTypeV3: Boolean, delegate: StringEventCallback) {
        AsyncRunner().startSessionJob(
            token = url,
            delegate = delegate,
            isCustomToken = isCustomToken,
            isResultTypeV3 = isResultTypeV3
        )
    }
}
