/*
 * Wraps a nullable click listener as a zero-argument function. Invoking it passes a fixed key to
 * fireClick, which calls onClick only when the key's remainder against MersenneRandom.nextInt()
 * xor 0x586C8949 equals 6662.
 */
package app.ui

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Lambda

class ClickListenerInvoker2(
    val listener: View.OnClickListener?,
    val activity: Activity,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        fireClick(843632)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return fireClick(key, *args)
    }

    private fun fireClick(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6662 -> {
                // A new View is built on the activity for each call, so the listener never
                // receives the view that was actually clicked.
                if (listener != null) listener.onClick(View(activity))
                return Unit
            }
        }
        return null
    }
}
