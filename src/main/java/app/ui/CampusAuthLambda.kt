/*
 * Wraps a campus main activity in a zero-argument function object whose call can open the campus
 * authentication screen. Both invoke and dispatch route through handle, which picks a branch from
 * the key's remainder and returns null for any remainder it does not match.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusAuthActivity
import com.milevo.payapp.menu.campus.activities.CampusMainV2Activity
import kotlin.jvm.internal.Lambda

class CampusAuthLambda(
    @JvmField val activity: CampusMainV2Activity,
) : Lambda<Any?>(0), Function0<Any?> {

    // The remainder of the dispatch key selects the operation
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                val activity = this.activity
                CampusAuthActivity.launch(activity, CampusAuthActivity.createIntent(activity))
                // Unit rather than null tells the caller that the launch branch ran.
                Unit
            }

            else -> null
        }
    }

    override fun invoke(): Any? {
        // The fixed key's remainder decides which branch runs.
        return handle(649552)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
