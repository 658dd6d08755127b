/*
 * Closes the activity with RESULT_OK when the observed result is true; false is ignored.
 */
package app.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistInfoActivity

class FdsIdCardRegistObserver(private val activity: FdsIdCardRegistInfoActivity) : Observer<Any> {

    override fun onChanged(result: Any?) {
        // The cast throws if the value is null or not a Boolean.
        when (result as Boolean) {
            true -> {
                activity.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> {}
        }
    }
}
