/*
 * Declares coded dispatch, state updates, toast display and navigation callbacks.
 */
package app.ui

internal interface Navigator {
    fun dispatch(code: Int, vararg args: Any?): Any?
    fun updateState(code: Int)
    fun showToast(message: String)
    fun navigateTo(url: Int, banner: NoticeMessage, flags: PopupContent2, target: Int)
}
