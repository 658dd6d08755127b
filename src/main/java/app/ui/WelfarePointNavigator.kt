/*
 * Starts WelfarePointDetailActivity from a given activity, adding an intent flag and then applying
 * ActivityLauncher7's transition. The public entry and dispatch both go through
 * startWelfarePointDetail, which acts only on branch 1 and always returns null.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.welfarepoint.detail.WelfarePointDetailActivity

object WelfarePointNavigator {
    private fun startWelfarePointDetail(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val activity = args[0] as Activity
                Intent(activity, WelfarePointDetailActivity::class.java).apply {
                    // The flag is added to the intent before startActivity, so it applies to this
                    // launch.
                    addFlags(536870912)
                }.let { detailIntent ->
                    activity.startActivity(detailIntent)
                }
                // The transition is applied right after startActivity, which places it on this
                // launch.
                ActivityLauncher7.applyActivityTransition(activity)
            }
        }
        return null
    }

    @JvmStatic
    fun navigateToWelfarePointDetail(activity: Activity) {
        startWelfarePointDetail(327511, activity)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = startWelfarePointDetail(selector, *args)
}
