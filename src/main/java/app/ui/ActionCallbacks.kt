/*
 * Contract for a screen's callbacks: a result with its config, a selection, a message, dismiss,
 * refresh, cancel, and an integer-keyed dispatch.
 */
package app.ui

interface ActionCallbacks {
    fun onResult(pair: ApiResponse3<AutoChargeArgs>, cfg: ApiResponse27)
    fun onSelect(args: AutoChargeArgs)
    fun onMessage(msg: String)
    fun onDismiss()
    fun onRefresh()
    fun onCancel()
    fun dispatch(i: Int, vararg args: Any?): Any?
}
