package app.ui

import android.content.Context

/**
 * Reports whether the flag is set, a fingerprint is registered and enrolled on the device,
 * and the current auth value matches the expected one.
 */
class FingerprintCheckCallback(
    private val onResultCallback: (Boolean) -> Unit,
    private val fingerprintManager: FingerprintAuth,
    private val context: Context
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        val isFingerPrinted = if (isSuccess && fingerprintManager.isFingerprintRegistered(context) &&
            fingerprintManager.hasEnrolledDeviceFingerprints(context)
        ) {
            val authUserId = AuthFlowManager.getInstance().getUserId()
            val seed = sJ.lR()

            authUserId == HCQ.qR("", (5176.inv() and seed or (seed.inv() and 0x1438)).toShort())
        } else {
            false
        }
        onResultCallback(isFingerPrinted)
    }

}
