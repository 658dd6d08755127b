/*
 * Composable that draws a close button labelled with a string resource. A click runs an action
 * built from the login activity. invoke only forwards to renderContent, which skips work when
 * Compose reports no changes and wraps the drawing in trace events while tracing is on.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

/**
 * 로그인 메뉴 Composable Lambda (닫기 버튼 포함)
 */
class LoginMenuLambda(
    val activity: PaycoSimpleLoginActivity
) : Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, i: Int) {
        // Masking with 11 (binary 1011) and comparing the result with 2 allows a skip only when
        // the composer also reports skipping, and the early return then leaves the group
        // untouched.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val key = (SeedSourceH.seed() xor 0x1ec8).toShort()
            val decoded = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.nextChar()
                val codec = CharCodec.forChar(code)
                // Each character is shifted back by the key plus its position, with no table mask,
                // unlike the listener's decoder.
                decoded[index] = codec.fromCode(codec.toCode(code) - (key + index))
                index++
            }
            // The decoded text is built only while tracing, so normal drawing never pays for this
            // loop.
            traceEventStart(302644339, i, -1, String(decoded, 0, index))
        }
        val title = stringResource(ResourceIds.string.paycoid_title_menu_close, composer, 0)
        val onClick = FinishActivityAction46(activity)

        LabeledIconButton(
            label = title,
            onClick = onClick,
            icon = null,
            modifier = 0L,
            weight = 0.0f,
            composer, 0, 28
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
