/*
 * Supplies the ViewModelProvider.Factory for PaycoSimpleLoginActivity. It uses the activity's
 * request when set, and otherwise reads a LoginRequest extra from the activity's intent. It then
 * builds a LoginViewModelFactory with the activity as saved-state owner, null as the second
 * argument, and that request.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.ixdatro.payco.login.model.LoginRequest
import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity
import kotlin.jvm.functions.Function0

class LoginViewModelInitializer(
    private val activity: PaycoSimpleLoginActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The run block runs only when request is null; its result is not stored back, so each
        // invoke reads the intent again.
        val request = activity.request ?: run {
            val intent = activity.intent
            val keyMask = (CipherKey.value() xor 0x53db).toShort()
            val keyStep = (CipherKey.value() xor 0x6422).toShort()
            IntentExtras.getExtra(
                intent,
                decodeString("") { code, index -> code - ((index * keyStep) xor keyMask.toInt()) },
                LoginRequest::class.java
            ) ?: throw IllegalStateException(
                MessageDecoder.decode(
                    "",
                    (MaskKey.value() xor 0x38d8.inv()).toShort(),
                    (MaskKey.value() xor 0xfffffeda.toInt()).toShort()
                )
            )
        }
        // The unchecked cast throws ClassCastException if the activity is not a
        // SavedStateRegistryOwner.
        val owner = activity as SavedStateRegistryOwner
        return LoginViewModelFactory(owner, null, request)
    }

    // Rebuilds an encoded string literal, shifting each code point by its position
    private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        // Sized by the UTF-16 length, so the array always has room for every code point the cursor
        // yields.
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            val codec = CharCodec.of(point)
            codePoints[index] = codec.fromCode(shift(codec.toCode(point), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
