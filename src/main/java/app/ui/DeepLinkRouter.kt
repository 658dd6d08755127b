/*
 * Routes a deep link by one query parameter. handleDeepLink parses the URL and rebuilds the
 * parameter name and three command strings from seeded code point shifts. It then opens account
 * registration for a result, starts a bank account link coroutine, or opens the terms screen. It
 * returns true once a branch runs and false when parsing or routing throws. The shared listener
 * field is not read here.
 */
package app.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import kotlinx.coroutines.launch

object DeepLinkRouter {

    @JvmField
    val listener: ActivityInterceptor = ActivityLinkHandler2()

    @JvmStatic
    fun handleDeepLink(
        activity: Activity,
        deeplinkUrl: String?,
        extras: Bundle?
    ): Boolean {
        val deeplink = try {
            Uri.parse(deeplinkUrl)
        } catch (e: Exception) {
            return false
        }

        // Name of the query parameter that carries the command
        val paramKey = run {
            val seed = (MaskSeed.value() xor -30121).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var idx = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // The shift for each code point is (2*seed + index) xor a KeyTable entry picked
                // cyclically by index; seed 3 at index 1 gives 7 xor entry 1.
                val mask = (seed + seed + idx) xor KeyTable.values[idx % KeyTable.values.size].toInt()
                codec.toValue(code).let { codes[idx] = codec.fromValue(mask + it) }
                idx++
            }
            String(codes, 0, idx)
        }

        // Command values, kept encoded
        val registrationCommand = run {
            val seed = (SecureSeed.randomInt() xor 0x7f06).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var idx = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // The shift is seed plus index, so seed 4 adds 4, 5 and 6 to successive code
                // points.
                codes[idx] = codec.fromValue(seed + idx + codec.toValue(code))
                idx += 1
            }
            String(codes, 0, idx)
        }

        val launchCommand = run {
            val seed = (DispatchSeed.value() xor -13339).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var idx = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Here the shift is subtracted: seed 5 at index 2 removes 12 from the code point
                // value.
                codes[idx] = codec.fromValue(codec.toValue(code) - (seed + seed + idx))
                idx += 1
            }
            String(codes, 0, idx)
        }

        val alternateRegistrationCommand = run {
            StringDecoder.decodeString("", (OffsetSeed.value() xor -10472).toShort())
        }

        return try {
            // A missing parameter is matched as the empty string against the same commands.
            val command = deeplink.getQueryParameter(paramKey) ?: ""
            when (command) {
                registrationCommand, alternateRegistrationCommand -> {
                    // 210 is passed through as the request code for this for-result launch.
                    ActivityLauncher7.openRegistrationForResult(
                        activity,
                        210,
                        ActivityNavigator2.AppInflowPath.DEFAULT.inflowPath,
                        PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT
                    )
                }
                launchCommand -> {
                    // Other activity types have no lifecycleScope, so this command does nothing
                    // for them, yet the method still returns true.
                    if (activity is ComponentActivity) {
                        // Errors inside the coroutine surface later and are not caught by the
                        // surrounding try.
                        activity.lifecycleScope.launch {
                            BankAccountLinkCoroutine(activity)()
                        }
                    }
                }
                else -> {
                    ActivityLauncher7.openTerms(activity)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }
}
