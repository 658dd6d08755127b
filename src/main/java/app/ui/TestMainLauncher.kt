/*
 * Starts KotlinTestMainActivity4 from the given activity with a plain explicit intent, without
 * extras or flags.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.test.kotlin.ui.coroutine.KotlinTestMainActivity4

internal object TestMainLauncher {
    fun openTestMain(activity: Activity) {
        val intent = Intent(activity, KotlinTestMainActivity4::class.java)
        activity.startActivity(intent)
    }
}
