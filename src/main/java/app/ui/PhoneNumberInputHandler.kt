/*
 * A bound function reference whose receiver is a FamilyInviteState. Each string passed to invoke
 * is stored as the raw input, then checked with isValidInput to decide the digits state. The
 * reference name and signature given to FunctionReferenceImpl come from decoder helpers.
 */
package app.ui

import android.text.TextUtils
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class PhoneNumberInputHandler(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    FamilyInviteState::class.java,
    StringDecoder.decode("", (DecodeSeed.value() xor 0xffff8144.toInt()).toShort()),
    referenceSignature(),
    0
), Function1<String, Unit> {

    override fun invoke(p0: String) {
        onInputChanged(p0)
    }

    fun onInputChanged(input: String) {
        var normalizedInput = ""
        val familyInviteState = receiver as FamilyInviteState
        // The raw text is written before validation, so input always mirrors what was typed, even
        // when digits ends up cleared.
        familyInviteState.input.value = input
        // Only an invalid all-digit input yields digits; otherwise the digits are cleared
        if (!FamilyInviteState.isValidInput(familyInviteState, input)) {
            if (TextUtils.isDigitsOnly(input)) {
                val sb = StringBuilder()
                val length = input.length
                var i = 0
                while (i < length) {
                    val charAt = input[i]
                    // Once isDigitsOnly has passed, this filter keeps each ASCII digit, so "0105"
                    // yields "0105". An empty input also passes isDigitsOnly and yields an empty
                    // result.
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt)
                    }
                    i++
                }
                normalizedInput = sb.toString()
            }
        }
        familyInviteState.digits.value = normalizedInput
    }

    companion object {
        // Decodes the reference signature from its encoded form.
        private fun referenceSignature(): String {
            val shift = (DecodeKey.value() xor 0xffffa91b.toInt()).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val position = strategy.measure(code)
                val step = shift + shift + shift
                // Each output code point is the measured value minus three times the shift plus
                // the character's own index, so the offset grows by one per character.
                codePoints[i] = strategy.transform(position - (step + i))
                i++
            }
            return String(codePoints, 0, i)
        }
    }
}
