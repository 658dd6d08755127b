/*
 * When invoked, passes the held text to onResult as its first argument.
 */
package app.ui

class ClickCallbackInvoker2(
    private val onResult: (String, String) -> Unit,
    private val data: PagedText
) : Function0<Unit> {
    override fun invoke() {
        onResult(data.text, "")
    }
}
