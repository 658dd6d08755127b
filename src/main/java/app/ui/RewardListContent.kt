/*
 * Composes one full-width expandable item whose title and three child text entries are each
 * decoded at runtime, each with its own key.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun RewardListContent() {
    // Each child entry and the group title are decoded at runtime
    val childItems = mutableListOf<StyledTextSpec>().apply {
        val r1 = RegisterBank.computeIntHash().let { seed ->
            PayloadParser.transformString("", ((seed or 0x61C4) and (seed.inv() or 25028.inv())).toShort())
        }
        add(StyledTextSpec(text = r1))

        val r2 = SecureSeed.randomInt().let { seed ->
            val key = ((seed or 0x4F67) and (seed.inv() or 20327.inv())).toShort().toInt()
            val iterator = CodePointIterator("")
            val codes = IntArray("".length)
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                // (key and key) + (key or key) is 2 * key, so offset is twice the key plus the
                // position.
                val offset = (key and key) + (key or key) + index
                // (offset and measured) + (offset or measured) equals offset + measured.
                codes[index] = strategy.transform((offset and measured) + (offset or measured))
                index++
            }
            String(codes, 0, index)
        }
        add(StyledTextSpec(text = r2))

        val r3 = run {
            // The base and step are each cut to 16 bits and then sign-extended.
            val base = (MersenneRandom.nextInt() xor 0xFFFF8E2D.toInt()).toShort().toInt()
            val step = (MersenneRandom.nextInt() xor 0xFFFFF656.toInt()).toShort().toInt()
            val iterator = CodePointIterator("")
            val codes = IntArray("".length)
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.next()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                val scaled = index * step
                // The or/and form is scaled xor base, so each character loses base xor (its index
                // times step).
                codes[index] = strategy.transform(measured - ((scaled or base) and (scaled.inv() or base.inv())))
                index++
            }
            String(codes, 0, index)
        }
        add(StyledTextSpec(text = r3))
    }

    // Two separate 16-bit keys go into decodeString, one from a plain xor and one from the
    // equivalent or/and form.
    val r4 = Sha256Util.decodeString(
        "",
        (SecureSeed.randomInt() xor 0x599F).toShort(),
        SecureSeed.randomInt().let { seed -> ((seed or 0x2C7D) and (seed.inv() or 11389.inv())).toShort() }
    )

    // The decoded r4 becomes the group title, and the three child specs are shown under it.
    ExpandableItem(
        modifier = Modifier.fillMaxWidth(),
        group = DotTextGroup(
            title = r4,
            isNeeded = true,
            childItems = childItems
        )
    )
}
