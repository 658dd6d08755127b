/*
 * Runs onSuccess when the fingerprint state is true. Otherwise it reports the unsupported-device
 * string through ViewUtils and a toast.
 */
package app.ui

import app.AppResources5
import android.content.Context
import androidx.compose.runtime.State

class FingerprintAvailabilityAction(
    private val isEnabled: State<Boolean>,
    private val onSuccess: () -> Unit,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Only a true value takes the success path, and false always shows both notices.
        when {
            (isEnabled.value == true) -> onSuccess()
            else -> {
                ViewUtils.invokeWithInt(context, AppResources5.string.fido_fingerprint_not_supported_device)
                CustomToast.showResource(context,
                    AppResources5.string.fido_fingerprint_not_supported_device)
            }
        }
    }
}
