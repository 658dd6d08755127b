/*
 * Opens the screen whose intent the sample dependency builds, with the activity as context.
 */
package app.ui

import com.milevo.payapp.menu.test.hilt.HiltSampleActivity

internal class OpenSampleActivityLambda(
    private val activity: HiltSampleActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(activity.sampleDependency.createIntent(activity))
    }
}
