/*
 * Observes a Boolean and shows or removes the activity's start-end view to match. onChanged sends
 * each value through applyVisibility with a fixed route. A key-derived modulus selects the branch
 * that applies the change.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistVisibilityObserver(
    val activity: SendmoneyReserveRegistActivity
) : Observer<Boolean> {
    fun dispatch(route: Int, vararg args: Any): Any? =
        applyVisibility(route, *args)

    // The route modulus is derived from a runtime key.
    private fun applyVisibility(route: Int, vararg args: Any): Any? =
        when (route % (0x586c8949 xor RouteKeys.value())) {
            7854 -> {
                // Needs at least one argument, and the first must be a Boolean, or the cast or
                // index throws.
                val isVisible = args[0] as Boolean
                if (isVisible) {
                    activity.binding.startEndView.visibility = View.VISIBLE
                } else {
                    // GONE also frees the view's layout space.
                    activity.binding.startEndView.visibility = View.GONE
                }
                null
            }

            else -> null
        }


    override fun onChanged(value: Boolean) {
        applyVisibility(323234, value)
    }
}
