/*
 * Launches OndaTaxiWebViewActivity for a stored URL and acts as a two-argument function. invoke
 * forwards both arguments to handle. The 6664 branch takes a fresh copy of this object from
 * another branch and runs a second index on that copy. The launch branch builds the intent, adds
 * flags and starts it from the stored activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.channeling.onda.OndaTaxiWebViewActivity

class OndaTaxiLaunchCoroutine(
    @JvmField val activity: Activity,
    @JvmField val url: String
) : Function2<Any?, Any?, Any?> {
    // Routes a call index to its body; the index is reduced by a runtime seed.
    private fun handle(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x586c8949 xor DispatchSeed.get())) {
            3 -> {
                // A fresh copy for each run
                result = OndaTaxiLaunchCoroutine(activity, url)
            }
            6 -> {
                val intent = OndaTaxiWebViewActivity.newIntent(activity, url)
                // CLEAR_TOP finishes the activities above an existing instance of the target in
                // its task instead of stacking another instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                result = Unit
            }
            6664 -> {
                // The result is cast to OndaTaxiLaunchCoroutine, so this index must land on the
                // copy branch, and a branch that returns null or Unit throws here.
                val copy = handle(1152353, os[0], os[1]) as OndaTaxiLaunchCoroutine
                result = copy.handle(921886, Unit)
            }
            else -> return null
        }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(601034, p1, p2)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
