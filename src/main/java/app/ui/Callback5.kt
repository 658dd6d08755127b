package app.ui

/**
 * Callback for simple success / failure results.
 */
interface Callback5 {
    fun onSuccess()
    fun onFailure()
}
