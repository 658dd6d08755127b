/*
 * Renders the sample activity's content filling all available space, by delegating to the
 * activity's renderActivityContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import com.ixdatro.sdk.pridabex.sample.PridabexSdkComposeSampleActivity

@Composable
fun SampleComposeContent(
    activity: PridabexSdkComposeSampleActivity,
) {
    activity.renderActivityContent(modifier = Modifier.fillMaxSize())
}
