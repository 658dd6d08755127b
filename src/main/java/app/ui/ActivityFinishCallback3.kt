/*
 * Lets a cancellable flow drive the point history screen. Cancelling finishes the activity, and
 * completing asks the navigator for a permission.
 */
package app.ui

import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class ActivityFinishCallback3(val navigator: Navigator2, val activity: PaycoPointHistoryListV2Activity) : Cancellable {
    override fun cancel() {
        activity.finish()
    }

    override fun onComplete() {
        navigator.requestPermission(activity)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 1890 finishes the activity and 7889 requests the permission. Any other
        // remainder, including a negative one from a negative code, returns null.
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            1890 -> activity.finish()
            7889 -> navigator.requestPermission(activity)
            else -> return null
        }
        return null
    }
}
