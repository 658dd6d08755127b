/*
 * Click handler that starts Launcher with the activity's label and a callback holding the login
 * state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.ixdatro.sdk.pridabex.sample.PridabexSdkComposeSampleActivity

class LoginClickAction(
    private val activity: PridabexSdkComposeSampleActivity,
    private val loginState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        Launcher.execute(activity.label, LoadingCallback2(loginState))
    }
}
