/*
 * Shows an option row with an agreement flag that lives in remembered Compose state and flips on
 * each click. Three values are built from separate key sources and bundled into PeriodInfo, which
 * FilterSheetUi.FilterOptionRow renders across the full width together with the current flag.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object ConfirmDialogContent {

    @Composable
    fun DialogContent() {
        // remember keeps the flag across recompositions, so the row does not reset to false each
        // time it redraws.
        val isAgreed = remember { mutableStateOf(false) }

        // Decodes the displayed texts from their encoded form
        val firstKey = (SecondaryKeySource.current() xor 0xffffaa9a.toInt()).toShort()
        val firstStep = (SecondaryKeySource.current() xor 0xffffbd67.toInt()).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            val tableKey = KeyTable.keys[firstLength % KeyTable.keys.size].toInt()
            // The offset combines twice the first key with the index times the step, then XORs the
            // result with a KeyTable entry picked by index modulo the table size; with four
            // entries, index 5 uses entry 1.
            val mixed = (firstKey + firstKey + firstLength * firstStep) xor tableKey
            firstCodes[firstLength] = mapper.fromValue(mixed + mapper.toValue(codePoint))
            firstLength++
        }
        val firstText = String(firstCodes, 0, firstLength)

        val secondKey = (TertiaryKeySource.current() xor 0x4bfb).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Here the key XORed with the index is subtracted from the mapped value instead of
            // added.
            secondCodes[secondLength] = mapper.fromValue(mapper.toValue(codePoint) - (secondKey.toInt() xor secondLength))
            secondLength++
        }
        val secondText = String(secondCodes, 0, secondLength)

        val key = StringDecoder.decode(
            "",
            (QuaternaryKeySource.current() xor 0x720f).toShort(),
            (QuaternaryKeySource.current() xor 0x521d).toShort()
        )
        val info = PeriodInfo(
            key,
            firstText,
            secondText,
        )
        FilterSheetUi.FilterOptionRow(
            info,
            isAgreed.value,
            Modifier.fillMaxWidth(),
            onClick = { isAgreed.value = !isAgreed.value }
        )
    }
}
