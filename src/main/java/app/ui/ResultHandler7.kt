package app.ui

/**
 * Base class for handlers that receive a result as two strings.
 */
abstract class ResultHandler7 : BaseViewModel(), ScreenCallback2 {
    abstract fun handleResult(taskId: String, result: String)
}
