/*
 * A Runnable that checks a BaseComponentActivity's router against the activity used as a context.
 * It asks the router to perform only when canHandle returns false. run passes a fixed key to
 * handle, and any remainder that is not matched does nothing.
 */
package app.ui

import android.content.Context
import com.ixdatro.presentation.common.BaseComponentActivity

class ContextCheckRunnable(@JvmField val activity: BaseComponentActivity) : Runnable {

    // The remainder of the dispatch key selects the operation
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            9610 -> {
                val activity = this.activity
                val router: ContextActionHandler = activity.router
                val context: Context = activity
                if (!router.canHandle(context)) {
                    // The router is read again from the activity here rather than taken from the
                    // local variable.
                    activity.router.perform(context)
                }
                // Runnable.run discards this value, so null carries no meaning.
                null
            }

            else -> null
        }
    }

    override fun run() {
        handle(288600)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
