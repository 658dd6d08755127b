/*
 * Builds a composable lambda that stacks two padded, full-width ContentCard entries in a top-start
 * Column. Each card's text fields are computed during composition, either by decoder calls or by
 * inline loops. Each loop walks a StringCursor, maps every character to a number through a
 * ShiftStrategy, adjusts it with values derived from a key object and the position, and maps the
 * result back. No value is held in remember, so every run of the lambda recomputes the strings.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val ColumnLambda: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContentCard(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            eyebrow = StringDecoderM.decodeStringA("", (GammaKey.value() xor 0x767c).inv().toShort()),
            title = StringCursor("").run {
                // xor with the key, then toShort keeps the low 16 bits and toInt sign-extends
                // them; a result of 0xABCD becomes -21555.
                val base = (BetaKey.value() xor 0xffff98db.toInt()).toShort().toInt()
                val offset = (BetaKey.value() xor 0xffffd4e3.toInt()).toShort().toInt()
                var idx = 0
                // Holds at most one entry per input char; idx counts the filled slots, and only
                // those reach the String.
                val out = IntArray("".length)
                // Each code point is shifted by the keys and its position
                while (hasNext()) {
                    val ch = nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    // Position 2 with base 5, offset 1 and a measured value of 100 passes 108 to
                    // transform.
                    out[idx] = strategy.transform(strategy.measure(ch) + base + idx + offset)
                    idx++
                }
                // The String constructor reads each int as a code point and throws on an invalid
                // one.
                String(out, 0, idx)
            },
            liquidSky = StringDecoderU.transformStringWithTable("", (DeltaKey.value() xor 0x6a2a).toShort()),
            signalOrb = StringDecoder2.decodeWithKeyB(
                "",
                (AlphaKey.value() xor 0xffffbe30.toInt()).toShort(),
                (AlphaKey.value() xor 0x331d).inv().toShort()
            ),
            onPrimaryClick = EmptyAction7,
            onSecondaryClick = NoopAction2
        )
        ContentCard(
            modifier = Modifier.padding(20.dp).fillMaxWidth(),
            eyebrow = StringDecoderM.decodeStringB("", (AlphaKey.value() xor 0xffffb36a.toInt()).toShort()),
            title = StringCursor("").run {
                // inv() flips every bit before the 16-bit truncation.
                val shift = (EpsilonKey.value() xor 0x2ed8).inv().toShort().toInt()
                var idx = 0
                val out = IntArray("".length)
                // Each code point is shifted back by three times the key plus its position
                while (hasNext()) {
                    val ch = nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    // Shift 4 at position 1 turns a measured 50 into 50 - 13 = 37.
                    out[idx] = strategy.transform(strategy.measure(ch) - (shift + shift + shift + idx))
                    idx++
                }
                String(out, 0, idx)
            },
            liquidSky = StringCursor("").run {
                val shift = (EpsilonKey.value() xor 0xfffff3fc.toInt()).toShort().toInt()
                var idx = 0
                val out = IntArray("".length)
                // Each code point is shifted forward by twice the key plus its position
                while (hasNext()) {
                    val ch = nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    // Shift 3 at position 2 turns a measured 40 into 48.
                    out[idx] = strategy.transform(shift + shift + idx + strategy.measure(ch))
                    idx++
                }
                String(out, 0, idx)
            },
            signalOrb = StringCursor("").run {
                val mask = (AlphaKey.value() xor 0x14d5).inv().toShort().toInt()
                val step = (AlphaKey.value() xor 0x47df).inv().toShort().toInt()
                var idx = 0
                val out = IntArray("".length)
                // Each code point is shifted back by the mask xored with a position-scaled step
                while (hasNext()) {
                    val ch = nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    // Mask 6 and step 3 subtract 6 xor 3 = 5 at position 1, but 6 xor 6 = 0 at
                    // position 2, which leaves that value unchanged.
                    out[idx] = strategy.transform(strategy.measure(ch) - (mask xor (idx * step)))
                    idx++
                }
                String(out, 0, idx)
            },
            onPrimaryClick = SecondPrimaryClickAction,
            onSecondaryClick = SecondSecondaryClickAction
        )
    }
}
