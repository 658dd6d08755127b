/*
 * Reacts to an observed lifecycle value. When onChanged's fixed code selects the handling branch,
 * the wrapped logout activity is given RESULT_OK and finished; the observed value is passed along
 * but never read.
 */
package app.ui

import android.app.Activity.RESULT_OK
import androidx.lifecycle.Observer
import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutObserver(
    @JvmField val activity: PaycoLogoutActivity
) : Observer<Any?> {
    // Dispatches by operation code; 7854 closes the activity with RESULT_OK.
    private fun handleChanged(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            7854 -> {
                // The result is set before finish so that it is in place when the activity closes.
                activity.setResult(RESULT_OK)
                activity.finish()
                null
            }
            else -> null
        }
    }

    override fun onChanged(value: Any?) {
        handleChanged(1026774, value)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handleChanged(id, *args)
}
