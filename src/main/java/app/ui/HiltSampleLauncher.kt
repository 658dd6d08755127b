/*
 * Starts an activity from an intent that a Hilt entry point supplies, each time it is invoked.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.milevo.payapp.menu.test.hilt.HiltSampleActivity
import dagger.hilt.android.EntryPointAccessors

class HiltSampleLauncher(private val activity: HiltSampleActivity) : () -> Unit {
    override fun invoke() {
        // The entry point is resolved from the given activity's Hilt component.
        val entryPoint = EntryPointAccessors.fromActivity(activity as Activity, ReserveSource::class.java)
        activity.startActivity(entryPoint.getSource().createIntent(activity as Context))
    }
}
