/*
 * Turns view clicks into a coroutine started on the activity; onClick and dispatchEntry both go
 * through dispatchClick, and every path returns null.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.test.pds.PdsTestMainActivity
import kotlinx.coroutines.launch

class ActivityClickListener2(@JvmField val activity: PdsTestMainActivity) : View.OnClickListener {

    private fun dispatchClick(id: Int, vararg args: Any?): Any? {
        // Only remainder 7872 acts; any other id does nothing.
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            7872 -> {
                // lifecycleScope cancels this task when the activity is destroyed.
                activity.lifecycleScope.launch(block = PdsTestClickTask(activity, null))
                null
            }
            else -> null
        }
    }

    override fun onClick(v: View?) { dispatchClick(177692, v) }
    fun dispatchEntry(id: Int, vararg args: Any?): Any? = dispatchClick(id, *args)
}
