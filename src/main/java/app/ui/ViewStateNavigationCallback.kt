/*
 * Wraps the held view state as a no-argument callback. When invoked, it sends the default view
 * action to onAction through a fixed code routed by requestNavigation.
 */
package app.ui

class ViewStateNavigationCallback(
    val controller: ComposeViewState
) : Function0<Unit> {
    // Routes an operation code to the callback body; unknown codes do nothing.
    private inline fun requestNavigation(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            6662 -> {
                // The shared INSTANCE is sent on every call, so no action object is created per
                // invocation.
                controller.onAction(DefaultViewAction.INSTANCE as ViewAction)
                return Unit
            }
        }
        return null
    }

    override fun invoke() {
        requestNavigation(540382)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return requestNavigation(code, *args)
    }
}
