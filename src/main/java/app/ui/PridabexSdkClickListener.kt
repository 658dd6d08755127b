/*
 * On click, starts the SDK sample by launching the activity's target with a callback bound to the
 * same activity.
 */
package app.ui

import android.view.View
import com.ixdatro.sdk.pridabex.sample.PridabexSdkXmlSampleActivity

internal class PridabexSdkClickListener(private val activity: PridabexSdkXmlSampleActivity) :
    View.OnClickListener {

    private fun launchSdk(view: View) {
        Launcher.launch(activity.target, SampleLaunchCallback(activity))
    }

    override fun onClick(view: View) {
        launchSdk(view)
    }
}
