/*
 * A zero-argument function object that sends a fixed key through dispatch; when the key matches,
 * it calls the stored listener with a new View built on the activity, and a null listener makes
 * the call do nothing.
 */
package app.ui

import android.app.Activity
import android.view.View

class ClickDispatchLambda(
    val listener: View.OnClickListener?,
    val activity: Activity
) : () -> Unit {
    // Routes a keyed call to its handler
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                listener?.onClick(View(activity))
                Unit
            }
            else -> null

        }
    override fun invoke() {
        dispatch(406952)
    }
}
