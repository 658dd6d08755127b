/*
 * Composes the fingerprint terms toggle from the activity's two checked flags. It passes in a
 * closer and a launcher, each built around that same activity.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.milevo.payapp.menu.fido.setting.terms.FingerprintSettingTermsActivity

class FingerprintTermsContent3(private val activity: FingerprintSettingTermsActivity) {
    @Composable
    fun Content() {
        // Callbacks are remembered per activity so recomposition reuses them.
        val closer = remember(activity) { FingerprintTermsCloser(activity) }
        val launcher = remember(activity) { FingerprintTermsLauncher(activity) }
        // The flags are read from the activity each time this content composes.
        FingerprintTermsToggle(
            activity.firstTermsChecked,
            activity.secondTermsChecked,
            closer,
            launcher
        )
    }
}
