/*
 * Wraps the sample activity's composable content in AppTheme, as a callable object that holds the
 * activity until composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.sdk.pridabex.sample.PridabexSdkComposeSampleActivity

internal class ComposeSampleLambda(
    private val activity: PridabexSdkComposeSampleActivity
) {
    @Composable
    operator fun invoke() {
        return AppTheme {
            SampleComposeContent(activity)
        }
    }
}
