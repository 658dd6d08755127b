/*
 * Turns ActivityCallback4 results into one listener call: success sends ErrorResponse4(0), and
 * failure sends handler.errorResponse().
 */
package app.ui

class ArsResultCallback(
    private val listener: (ErrorResponse4) -> Unit,
    private val handler: MenuItemHandler,
) : ActivityCallback4 {
    override fun onSuccess() {
        listener(ErrorResponse4(0))
    }

    override fun onFail() {
        listener(handler.errorResponse())
    }
}
