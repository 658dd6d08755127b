/*
 * Handles a boolean result from the app-card flow by building a PasswordPromptState for the
 * CONFIRM_GET_VKA step and handing it to the activity's presenter. The message and subtitle are
 * both rebuilt from keys read at run time, and the success flag is copied into confirmed.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity
import kotlin.jvm.internal.Lambda

class AppCardResultHandler(val activity: FromAppCardActivity) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        val state = PasswordPromptState().apply {
            stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
            // Both decode arguments come from EpsilonKey.value(), read twice and each XORed with a
            // different constant, then narrowed to Short.
            val messageKey = EpsilonKey.value()
            val messageStep = EpsilonKey.value()
            message = StringDecoder.decode(
                "",
                (messageKey xor 0x739e).toShort(),
                (messageStep xor 0x4dfd).toShort()
            )
            val subtitleKey = (ZetaKey.value() xor 0x7db5).toShort().toInt()
            val subtitleChars = IntArray("".length)
            val subtitleReader = CodePointIterator("")
            var subtitleLength = 0
            while (subtitleReader.hasNext()) {
                val codePoint = subtitleReader.next()
                val mapper = GlyphMapper.of(codePoint)
                // The shift cycles through ShiftTable.VALUES by position, and each ordinal is
                // lowered by (subtitleKey + i) xor shift. For example, key 5 at i = 1 with shift 2
                // lowers it by 6 xor 2 = 4.
                val shift = ShiftTable.VALUES[subtitleLength % ShiftTable.VALUES.size].toInt()
                subtitleChars[subtitleLength] =
                    mapper.fromOrdinal(mapper.toOrdinal(codePoint) - ((subtitleKey + subtitleLength) xor shift))
                subtitleLength++
            }
            subtitle = String(subtitleChars, 0, subtitleLength)
            confirmed = isSuccess
            visible = true
            ready = false
            cancelable = true
        }
        FromAppCardActivity.getPresenter(activity).showPasswordPrompt(state)
    }
}
