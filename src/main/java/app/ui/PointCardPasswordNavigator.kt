/*
 * Opens PointCardConfigurationCardPasswordActivity in one of two modes by putting a PasswordType
 * extra of AUTH or NEW; for NEW, the caller's value goes under a second extra. Extra keys are
 * produced at run time, one by CertificateUtil.decodeStringA and the others by inline code-point
 * loops driven by seed values. Each method starts the activity first and then applies
 * ActivityLauncher7's transition to the calling activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PointCardPasswordNavigator {

    fun openAuthPassword(activity: Activity) {
        val intent = Intent(activity, PointCardConfigurationCardPasswordActivity::class.java)
        // The AUTH key comes from decodeStringA with a seed that is mixed by xor, bit-inverted and
        // cut to 16 signed bits.
        intent.putExtra(
            CertificateUtil.decodeStringA(
                "",
                (SeedSource.value() xor 0x7fa0).inv().toShort()
            ),
            PaycoPointCardCommonV2PasswordActivity.PasswordType.AUTH,
        )
        activity.startActivity(intent)
        ActivityLauncher7.applyActivityTransition(activity)
    }

    fun openNewPassword(activity: Activity, value: String) {
        // Decodes the extra key for the value, one code point at a time.
        val valueSeed = (SeedProvider.value() xor -6589).toShort()
        val valueKeyChars = IntArray("".length)
        val valueKeyCursor = StringCursor("")
        var valueKeyLength = 0
        while (valueKeyCursor.hasNext()) {
            val codePoint = valueKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each key code point rises by twice valueSeed plus its index, so with valueSeed 5 the
            // code point at index 1 gains 11.
            valueKeyChars[valueKeyLength] =
                codec.fromValue(valueSeed + valueSeed + valueKeyLength + codec.toValue(codePoint))
            valueKeyLength++
        }
        val valueKey = String(valueKeyChars, 0, valueKeyLength)

        val intent = Intent(activity, PointCardConfigurationCardPasswordActivity::class.java)

        // Decodes the extra key for the password type.
        val xorSeed = (SeedTable.value() xor 0x4542).toShort()
        val stepSeed = (SeedTable.value() xor 0x71d0).toShort()
        val typeKeyChars = IntArray("".length)
        val typeKeyCursor = StringCursor("")
        var typeKeyLength = 0
        while (typeKeyCursor.hasNext()) {
            val codePoint = typeKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            // Kotlin's infix xor binds looser than multiplication, so each code point drops by
            // (index * stepSeed) xor xorSeed, and at index 0 it drops by xorSeed alone.
            typeKeyChars[typeKeyLength] =
                codec.fromValue(codec.toValue(codePoint) - (typeKeyLength * stepSeed xor xorSeed.toInt()))
            typeKeyLength++
        }
        intent.putExtra(
            String(typeKeyChars, 0, typeKeyLength),
            PaycoPointCardCommonV2PasswordActivity.PasswordType.NEW)
        // The caller's value travels under the key built first, beside the NEW type.
        intent.putExtra(valueKey, value)
        activity.startActivity(intent)
        ActivityLauncher7.applyActivityTransition(activity)
    }
}
