/*
 * Starts PaycoPointCardChangeAuthCardActivity for a result. The static entry point passes the
 * activity and launcher into dispatch. Its matching case builds an explicit intent, launches it
 * through the given launcher, and then applies a transition to the calling activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity

object PaycoPointCardLauncher {
    /**
     * JvmStatic lets Java callers use this as a plain static method on the object.
     */
    @JvmStatic
    fun launchPaycoPointCardChangeAuth(
        activity: Activity,
        launcher: ActivityResultLauncher<Intent>
    ) {
        dispatch(994661, activity, launcher)
    }

    private fun launchActivity(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // The result is delivered to whatever callback the launcher was registered with. The
        // transition is applied only after launch returns.
        launcher.launch(Intent(activity, PaycoPointCardChangeAuthCardActivity::class.java))
        ActivityLauncher7.applyActivityTransition(activity)
    }

    fun dispatch(switchValue: Int, vararg args: Any?): Any? = when (switchValue % (0x586C8949 xor MersenneRandom.nextInt())) {
        1 -> {
            val activity = args[0] as Activity
            val launcher = args[1] as ActivityResultLauncher<Intent>
            launchActivity(activity, launcher)
            null
        }

        else -> null
    }
}
