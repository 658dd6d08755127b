/*
 * Shows a full-screen result screen for a charge: a check animation, a title, and two labelled
 * amount rows from state.result, with one button pinned to the bottom. While result or a field is
 * null, the title and amounts fall back to text built at runtime by decodeString from a seed value
 * XORed with a constant. The back key and the bottom button both send ShowPauseSheetAction through
 * state.eventSink, so each exit path goes to the same handler.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

@Composable
fun Content(state: ChargeScreenState) {
    // This runs in the composable body, so the keyboard is asked to hide on every recomposition,
    // not only on first display.
    LocalSoftwareKeyboardController.current?.hide()
    // Back presses are taken over here and raise the same action as the bottom button.
    BackHandler(onBack = { state.eventSink(ShowPauseSheetAction) })
    Box(
        modifier =
            Modifier
                .background(color = PaletteColors.paletteColor26)
                .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier.align(Alignment.Center).padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LottieAnimationPlayer(
                modifier = Modifier.size(54.dp),
                lottieResId = ResourceIds6.raw.confirm_check
            )
            val title = state.result?.title
            Text(
                text = title ?: run {
                    // toShort keeps the low 16 bits and toInt sign-extends them, so each key lies
                    // in -32768..32767.
                    val shift = (KeySeed.value() xor -898).toShort().toInt()
                    val offset = (KeySeed.value() xor -14451).toShort().toInt()
                    // For the character at index 2, the output code is code + shift + 2 - offset.
                    decodeString("") { code, index -> code + shift + index - offset }
                },
                style = TextStyles.titleStyle,
                color = PaletteColors.paletteColor04,
                modifier = Modifier.padding(top = 24.dp),
                fontSize = 17,
            )
            HorizontalDivider(
                modifier = Modifier.padding(top = 30.dp).fillMaxWidth(),
                thickness = 2.dp,
                color = PaletteColors.paletteColor04,
            )
            val welfarePointAmount = state.result?.welfarePointAmount
            // One fallback string is built here and shared by both amount rows below whenever
            // either amount is null.
            val emptyAmountKey = (OffsetSeed.value() xor 0x4d33).toShort().toInt()
            val emptyAmount = decodeString("") { code, index -> code - (emptyAmountKey + index) }
            LabeledMessage(
                label = run {
                    val key = (KeySeed.value() xor -2182).toShort().toInt()
                    // The key is added three times, so the output code is code minus three times
                    // key minus the index.
                    decodeString("") { code, index -> code - (key + key + key + index) }
                },
                message = welfarePointAmount ?: emptyAmount,
                labelStyle = TextStyles.bodyStyle,
                labelColor = PaletteColors.paletteColor06,
                messageStyle = TextStyles.subtitleStyle,
                messageColor = PaletteColors.paletteColor04,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 16.dp),
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = PaletteColors.paletteColor09,
            )
            LabeledMessage(
                label = run {
                    val key = (KeySeed.value() xor -2320).toShort().toInt()
                    // Unlike the row above, this label adds twice the key plus the index to each
                    // code.
                    decodeString("") { code, index -> code + (key + key + index) }
                },
                message = state.result?.payPointAmount ?: emptyAmount,
                labelStyle = TextStyles.bodyStyle,
                labelColor = PaletteColors.paletteColor04,
                messageStyle = TextStyles.subtitleStyle,
                messageColor = PaletteColors.highlightColor,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 16.dp),
            )
            // This extra height at the bottom of the centred column moves its visible rows up by
            // half of it, 50dp.
            Spacer(Modifier.height(100.dp))
        }
        LabeledButton(
            label = ByteUtils2.decodeWithKey(
                "",
                (MaskSeed.value() xor 0x2636).toShort(),
                (MaskSeed.value() xor 0x29f6).toShort(),
            ),
            onClick = { state.eventSink(ShowPauseSheetAction) },
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
        )
    }
}

// Decodes an obfuscated string by mapping each code point through [transform].
private fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is never smaller than the code point count, so
    // index stays in bounds.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val point = reader.next()
        // The conversion to and from the integer code passed to transform is picked separately for
        // each code point.
        val mapper = CharTransform.of(point)
        codes[index] = mapper.fromCode(transform(mapper.toCode(point), index))
        index++
    }
    // Only the first index entries are used, since surrogate pairs give fewer code points than
    // chars.
    return String(codes, 0, index)
}
