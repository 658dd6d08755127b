/*
 * Declares the callbacks a UI flow can raise: errors, success, results, retry, progress, toasts,
 * start, finish, dismissal and navigation between screens.
 */
package app.ui

interface UiEventCallback {
    fun onError(
        errorCode: String,
        errorMessage: String,
    )

    fun onSuccess(
        code: String,
        message: String,
    )

    fun onResult(result: String)

    fun onRetry()

    fun onProgress(progress: Int)

    fun showToast(message: String)

    fun onStart()

    fun onFinish()

    fun onDismiss()

    fun onNavigate(
        nextScreen: String,
        currentScreen: String,
    )
}
