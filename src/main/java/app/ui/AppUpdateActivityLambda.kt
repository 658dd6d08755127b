/*
 * Wraps an AppUpdateActivity in a no-argument function. Invoking it sends a fixed code through
 * createHelper, which either builds a MealTicketLifecycleObserver from the activity cast to
 * ToolbarHost or returns null.
 */
package app.ui

import com.milevo.payapp.menu.setting.main.v2.version.AppUpdateActivity
import kotlin.jvm.internal.Lambda

class AppUpdateActivityLambda(@JvmField val activity: AppUpdateActivity) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = createHelper(1195402)

    private fun createHelper(vararg args: Any?): Any? {
        val code = args[0] as Int
        // The case is picked by the code modulo a value mixed with MersenneRandom.nextInt(); any
        // other result returns null.
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x1a06 -> MealTicketLifecycleObserver(activity as ToolbarHost)
            else -> null
        }
    }

    /**
     * Puts the code first so createHelper finds it at index 0.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? {
        val reordered = arrayOf(code, *args)
        return createHelper(*reordered)
    }
}
