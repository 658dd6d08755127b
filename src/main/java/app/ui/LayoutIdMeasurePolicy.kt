/*
 * Compose measure policy that divides the maximum width evenly among the items. Children whose
 * layout id matches one key are measured at a fixed cell size and placed side by side in their
 * original order. The first child matching a second key is measured at the same size and drawn as
 * an indicator, shifted by ratio cell widths. The layout fills the incoming maximum width and
 * height.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

class LayoutIdMeasurePolicy(
    val items: List<TextValue>,
    val ratio: State<Float>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Integer division, so an empty items list throws ArithmeticException and leftover pixels
        // stay blank at the right. For example, maxWidth 1000 with 3 items gives 333 px cells.
        val itemWidthPx = (constraints.maxWidth) / items.size

        // Every measured child, including the indicator, gets exactly one cell width and the full
        // maximum height.
        val fixedConstraints = Constraints.fixed(width = itemWidthPx, height = constraints.maxHeight)

        // The key is rebuilt for each child. Matching children keep their order in measurables,
        // and that order sets their cell positions.
        val idItems = measurables.filter {
            val layoutId = it.layoutId
            // Layout id decoded at runtime
            val seed = (KeySeed.current() xor 0x77e1).toShort()
            val step = (KeySeed.current() xor 0x506c).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val value = codec.toValue(codePoint)
                val mask = ShortTable.values[index % ShortTable.values.size].toInt() xor (seed + seed + index * step)
                codePoints[index] = codec.fromValue(mask + value)
                index++
            }
            layoutId == String(codePoints, 0, index)
        }.map {
            it.measure(constraints = fixedConstraints)
        }

        // Returns at the first child matching the indicator key, so any later match is ignored.
        for (measurable in measurables) {
            val layoutId = measurable.layoutId
            // Layout id decoded at runtime
            val seed = (KeySeed.current() xor 0x601).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (seed.toInt() xor index))
                index++
            }
            if (layoutId == String(codePoints, 0, index)) {
                val indicator = measurable.measure(constraints = fixedConstraints)
                return layout(
                    width = constraints.maxWidth,
                    height = constraints.maxHeight
                ) {
                    idItems.forEachIndexed { position, placeable ->
                        placeable.placeRelative(x = position * itemWidthPx, y = 0)
                    }
                    // Reading ratio.value here ties placement to that State. With 333 px cells and
                    // ratio 1.5, the indicator lands at x 499, because the fraction is cut off.
                    indicator.placeRelative(x = (itemWidthPx * ratio.value).toInt(), y = 0)
                }
            }
        }

        // Reached only when no child carries the indicator id.
        throw NoSuchElementException(
            StringUnmasker.unmask(
                "",
                (MaskSeed.current() xor 0x46f1).toShort(),
                (MaskSeed.current() xor 0x7cc7).toShort()
            )
        )
    }
}
