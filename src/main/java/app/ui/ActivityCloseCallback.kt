/*
 * Adapts a Cancellable to a welfare point history screen. onComplete and cancel each pass a fixed
 * code to dispatchCallback, and the remainder of that code selects between finishing the activity
 * and asking the launcher for a permission.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

class ActivityCloseCallback(
    val launcher: Navigator2,
    val activity: WelfarePointHistoryHomeActivity,
) : Cancellable {

    override fun onComplete() { this.dispatchCallback(
      371789) }
    override fun cancel() { this.dispatchCallback(
      74670) }

    private fun dispatchCallback(requestCode: Int, vararg params: Any?): Any? {
        // The divisor is worked out from DispatchKey at run time. A remainder other than 1890 or
        // 7889 does nothing, and every path returns null.
        when (requestCode % (0x586c8949 xor DispatchKey.value())) {
            1890 -> this.activity.finish()
            7889 -> this.launcher.requestPermission(this.activity)
        }
        return null
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
      return dispatchCallback(code, *args)
    }
}
