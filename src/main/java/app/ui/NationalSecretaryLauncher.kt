/*
 * Handles an intercepted URI by reading one query parameter and starting
 * NationalSecretaryBridgeActivity with that value as an intent extra. The parameter name and the
 * log tag both come from helper transforms driven by RandomGenerator seed values.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.NationalSecretaryBridgeActivity
import com.milevo.payapp.toast.logger.Log2

class NationalSecretaryLauncher : ActivityInterceptor {
    /**
     * Computed once per instance by combining a seed with a constant bitwise and passing the
     * result to PayloadParser.transformString.
     */
    val logTag = RandomGenerator.getSeedInt().let { seed ->
        PayloadParser.transformString(
            "",
            ((25381 and seed) or (seed.inv() and 25381.inv())).toShort()
        )
    }

    // Opens the bridge activity with a query value taken from the given URI; on failure logs and returns false.
    override fun handle(activity: Activity, uri: String?, bundle: Bundle?): Boolean {
        return try {
            val seed = RandomGenerator.getSeedInt()
            // Uri.parse and getQueryParameter may throw on bad input, and any such exception lands
            // in the catch below; a missing parameter yields null.
            val bar = Uri.parse(uri).getQueryParameter(
                ApkCertLoader.decodeStringWithKey(
                    "",
                    ((877 and seed) or (seed.inv() and 877.inv())).toShort(),
                    (RandomGenerator.getSeedInt() xor -0x2bf6).toShort()
                )
            )
            val companion = NationalSecretaryBridgeActivity.Companion
            val context: Context = activity
            val intent = Intent(context, NationalSecretaryBridgeActivity::class.java)
            intent.putExtra("", bar)
            activity.startActivity(intent)
            return true
        } catch (e: Exception) {
            Log2.e.printSend(logTag, "", e)
            false
        }
    }

    companion object {
        const val NONE = 0
    }
}
