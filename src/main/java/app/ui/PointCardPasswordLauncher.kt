/*
 * Starts the point card payment password screen with the configuration type and the server time as
 * extras, under keys computed from seed values. It launches through the result launcher when one
 * is given and through startActivity otherwise, then switches off the transition animation.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.configuration.password.payment.PointCardConfigurationPaymentPasswordActivity
import java.io.Serializable

/**
 * PasswordLauncher — Activity → PointCardConfigurationPaymentPasswordActivity 런처.
 */
object PointCardPasswordLauncher {

    fun launchPasswordActivity(
        activity: Activity,
        type: PointCardConfigurationPaymentPasswordActivity.ConfigurationType,
        serverTime: String?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        val intent = Intent(activity, PointCardConfigurationPaymentPasswordActivity::class.java)
        // The type is stored as Serializable under a key built from two seed-derived shorts.
        intent.putExtra(
            DualKeyDecoder.decode(
                "",
                (EpsilonSeed.value() xor 0x53b).toShort(),
                (EpsilonSeed.value() xor 0x5caf).toShort()
            ),
            type as Serializable
        )
        // the second extra key is decoded code point by code point
        val base = (DeltaSeed.value() xor -26225).toShort()
        val step = (DeltaSeed.value() xor 0xffffde25.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val table = CharTable.forCodePoint(codePoint)
            // Each code point's table offset is raised by (index * step) xor base; at index 0 the
            // added amount is just base.
            codePoints[index] = table.fromOffset((index * step xor base.toInt()) + table.toOffset(codePoint))
            index++
        }
        // A null serverTime is stored as a null String extra.
        intent.putExtra(String(codePoints, 0, index), serverTime)

        // With a launcher, the result comes back through its callback; plain startActivity returns
        // no result to the caller.
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(intent)
        } else {
            activity.startActivity(intent)
        }
        // Zero for both resources disables the enter and exit animations; it runs after the launch
        // so it applies to this transition.
        activity.overridePendingTransition(0, 0)
    }
}
