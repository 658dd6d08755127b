/*
 * Listener with parameterless success and failure callbacks and a generic dispatch hook.
 */
package app.ui

interface ResultListener13 {
    fun onSuccess()

    fun onFailure()

    fun dispatch(id: Int, vararg args: Any?): Any?
}
