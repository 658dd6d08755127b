/*
 * Answers fingerprint questions for the device through the platform FingerprintManager and a
 * separate registration check in BiometricManager. Each hardware query catches any exception, logs
 * it through Log2 and reports false. The asynchronous availability check combines the registration
 * result with the hardware check. The hardware check also requires
 * DeviceBlocklist.isAutoBlockedModel() to be false.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager

import com.milevo.payapp.toast.logger.Log2

import kotlin.Unit

class PaycoLoginClient {

    // TODO: deprecated 된것 대체.
    @Deprecated("isPaycoFingerprintUsageOn Deprecated", replaceWith = ReplaceWith(expression = "use function : fun isAvailableFidoAuthenticate(context: Context, callback: (isAvailable: Boolean) -> Unit)"))
    fun isPaycoFingerprintUsageOn(context: Context): Boolean {
        // Without usable hardware the user id is never read.
        if (isFingerprintHardwareAvailable(context)) {
            val userId = AuthFlowManager.getInstance().getUserId()
            return userId == ""
        } else {
            return false
        }
    }

    // TODO: deprecated 된것 대체.
    fun isAvailableFidoAuthenticate(context: Context, callback: (isAvailable: Boolean) -> Unit) {
        // The hardware check runs inside the registration callback, so the caller hears nothing
        // until BiometricManager.checkRegistration answers, and gets false if either check fails.
        observeFingerprintEnrollment(context) { isRegistered ->
            callback(isRegistered && isFingerprintHardwareAvailable(context))
        }
    }

    fun launchFingerprintSettings(context: Context) {
        val intent = Intent("")
        context.startActivity(intent)
    }

    // TODO: deprecated 된것 대체.
    fun hasEnrolledDeviceFingerprints(context: Context): Boolean {
        return try {
            // A null manager makes the comparison with true fail, so a missing service yields
            // false instead of throwing.
            getFingerprintManager(context)?.hasEnrolledFingerprints() == true
        } catch (e: Exception) {
            Log2.e.printSend("", "", e)
            false
        }
    }

    // TODO: deprecated 된것 대체.
    private fun isDetectedHardware(context: Context): Boolean {
        return try {
            getFingerprintManager(context)?.isHardwareDetected == true
        } catch (e: Exception) {
            Log2.e.printSend("", "", e)
            false
        }
    }

    // TODO: deprecated 된것 대체.
    fun observeFingerprintEnrollment(context: Context, callback: (isRegistered: Boolean) -> Unit) {
        BiometricManager.checkRegistration(context) { isRegistered ->
            callback(isRegistered)
        }
    }

    // TODO: deprecated 된것 대체.
    @Suppress("DEPRECATION")
    private fun getFingerprintManager(context: Context): FingerprintManager? {
        // getSystemService returns null when the device offers no fingerprint service, and callers
        // treat that as false.
        return context.getSystemService(FingerprintManager::class.java)
    }

    // Hardware must be present and fingerprint use must not be disabled by policy.
    fun isFingerprintHardwareAvailable(context: Context): Boolean {
        // Same guarded detection as isDetectedHardware, written inline: a thrown exception is
        // logged and treated as no hardware.
        val isDetected = try {
            getFingerprintManager(context)?.isHardwareDetected == true
        } catch (e: Exception) {
            Log2.e.printSend("", "", e)
            false
        }
        return isDetected && !DeviceBlocklist.isAutoBlockedModel()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        const val DEFAULT_TEXT = ""
    }
}
