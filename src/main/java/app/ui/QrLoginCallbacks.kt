/*
 * Declares six text-based message and dialog callbacks, plus a generic dispatch entry point.
 */
package app.ui

interface QrLoginCallbacks {
    fun showMessage(message: String)

    fun showWarning(message: String)

    fun showError(message: String)

    fun showDialog(title: String, message: String)

    fun showPrompt(title: String, message: String)

    fun showChoice(title: String, message: String)

    fun dispatch(i: Int, vararg os: Any?): Any?
}
