package app.ui

import android.app.Activity
import com.milevo.payapp.menu.point.atmwithdraw.timer.PointAtmAuthCodeTimerActivity

/**
 * Dialog button listener for [PointAtmAuthCodeTimerActivity].
 *
 * The positive button finishes the activity with [Activity.RESULT_OK];
 * the negative button just finishes it.
 */
class PointAtmAuthCodeTimerCallbacks(val activity: PointAtmAuthCodeTimerActivity) : DialogButtonListener {

    override fun onClickNegativeButton() {
        activity.finish()
    }

    override fun onClickPositiveButton() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * Routes an encoded member index to the matching callback.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            7877 -> onClickNegativeButton()
            7879 -> onClickPositiveButton()
            else -> return null
        }
        return null
    }
}
