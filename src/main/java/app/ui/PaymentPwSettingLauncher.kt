/*
 * Implements a permission gate by opening the payment password setting activity and suspending
 * until that activity returns. Both methods build an explicit Intent to the activity and attach
 * extras whose keys and values are rebuilt at runtime from seeded transforms. They also add the
 * DEFAULT reset-from type and launch the intent for a result. The coroutine resumes with true when
 * the activity finishes with RESULT_OK and with false for any other result code.
 * requestPermissions adds a boolean extra set to true that checkPermissions does not add.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.milevo.payapp.model.setting.PaymentPwResetFromType
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PaymentPwSettingLauncher : PermissionGate {
    override suspend fun requestPermissions(activity: ComponentActivity): Boolean {
        // A cancellable continuation lets cancellation of the caller end the wait. The activity is
        // launched only if the coroutine is still active at this point.
        return suspendCancellableCoroutine { continuation ->
            if (continuation.isActive) {
                // Targets the setting activity by class name inside this app's package, taken from
                // the activity context.
                val intent = Intent().setClassName(activity, PAYMENT_PW_SETTING_ACTIVITY)
                val keySeed = (SeedProviderT.getSeed() xor 0xffffb3e2.toInt()).toShort()
                val seedBase = SeedProviderT.getSeed()
                // (~s & ~m) | (s & m) equals ~(s XOR m). For example, s = 0x93e matches every bit
                // of the mask, so the result is -1.
                val seed = seedBase.inv() and 0x93e.inv() or (seedBase and 0x93e.inv().inv())
                val key = IntMath.decode("", keySeed, seed.toShort())
                val seed2 = (PcgRandom.seedInt() xor 0xffffd71e.toInt()).toShort()
                val valueCodes = IntArray("".length)
                val valueReader = CodePointReader("")
                var valueLength = 0
                while (valueReader.hasNext()) {
                    val code = valueReader.next()
                    val codec = CharCodec.forCode(code)
                    // Each value code point is offset by seed2 XOR its index, so the same
                    // character at different positions gets a different offset.
                    valueCodes[valueLength] = codec.transform(codec.measure(code) + (seed2.toInt() xor valueLength))
                    valueLength++
                }
                val value = String(valueCodes, 0, valueLength)
                intent.putExtra(key, value)
                val typeSeed = MersenneRandom.nextInt()
                // The reset-from type sent here is always DEFAULT.
                intent.putExtra(IntMath.decode("", (typeSeed xor 0x26fc).toShort()), PaymentPwResetFromType.DEFAULT)
                val flagSeed = KeyTable.getIntValue()
                val flagShift = (flagSeed xor 0x6bdf).toShort()
                val flagCodes = IntArray("".length)
                val flagReader = CodePointReader("")
                var flagLength = 0
                while (flagReader.hasNext()) {
                    val code = flagReader.next()
                    val codec = CharCodec.forCode(code)
                    // Each flag-key code point is lowered by twice flagShift plus its index.
                    flagCodes[flagLength] = codec.transform(codec.measure(code) - (flagShift + flagShift + flagLength))
                    flagLength++
                }
                // Only this method sets this boolean extra to true.
                intent.putExtra(String(flagCodes, 0, flagLength), true)
                IntentResultLauncher.launchForResult(activity, intent) { result ->
                    if (continuation.isActive) {
                        // -1 is the value of Activity.RESULT_OK, so this test matches the one in
                        // checkPermissions.
                        if (result.resultCode == -1) {
                            continuation.resume(true)
                        } else {
                            continuation.resume(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as requestPermissions, but without the boolean flag and with different
     * transforms for the keys and the value. Its result callback resumes without checking isActive
     * again.
     */
    override suspend fun checkPermissions(activity: ComponentActivity): Boolean {
        return suspendCancellableCoroutine { continuation ->
            if (continuation.isActive) {
                val intent = Intent().setClassName(activity, PAYMENT_PW_SETTING_ACTIVITY)
                val keyShift = (SecureSeed.randomInt() xor 0x6c61).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val code = keyReader.next()
                    val codec = CharCodec.forCode(code)
                    // Each key code point is lowered by three times keyShift plus its index.
                    keyCodes[keyLength] = codec.transform(codec.measure(code) - (keyShift + keyShift + keyShift + keyLength))
                    keyLength++
                }
                val key = String(keyCodes, 0, keyLength)
                val seedBase = SecureSeed.randomInt()
                // (~s & m) | (s & ~m) is s XOR 0x7682, so s = 0 gives a seed of 0x7682.
                val seed = (seedBase.inv() and 0x7682 or (seedBase and 0x7682.inv())).toShort()
                val valueCodes = IntArray("".length)
                val valueReader = CodePointReader("")
                var valueLength = 0
                while (valueReader.hasNext()) {
                    val code = valueReader.next()
                    val codec = CharCodec.forCode(code)
                    // Each value code is offset by twice the seed plus its index, added to its
                    // measured value.
                    valueCodes[valueLength] = codec.transform(seed + seed + valueLength + codec.measure(code))
                    valueLength++
                }
                intent.putExtra(key, String(valueCodes, 0, valueLength))
                val mixSeed = MersenneRandom.nextInt()
                // (s | c) & (~s | ~c) is s XOR c with c = -3215. For example, s = 0 gives -3215.
                val mixMask = ((mixSeed or -3215) and (mixSeed.inv() or (-3215).inv())).toShort()
                val factorSeed = MersenneRandom.nextInt()
                // (~c & s) | (~s & c) is again an XOR, here of factorSeed with -6226.
                val factor = ((-6226).inv() and factorSeed or (factorSeed.inv() and -6226)).toShort()
                val typeCodes = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeLength = 0
                while (typeReader.hasNext()) {
                    val code = typeReader.next()
                    val codec = CharCodec.forCode(code)
                    // The index times factor, XORed with mixMask, gives each position its own
                    // amount to subtract.
                    val mixed = typeLength * factor
                    typeCodes[typeLength] = codec.transform(codec.measure(code) - (mixed xor mixMask.toInt()))
                    typeLength++
                }
                intent.putExtra(String(typeCodes, 0, typeLength), PaymentPwResetFromType.DEFAULT)
                IntentResultLauncher.launchForResult(activity, intent) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        continuation.resume(true)
                    } else {
                        continuation.resume(false)
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * This fully qualified class name is used with setClassName by both methods.
         */
        const val PAYMENT_PW_SETTING_ACTIVITY = "com.milevo.payapp.menu.setting.PaymentPwSettingActivity"
    }
}
