/*
 * Composable screen showing five text entries in a LazyColumn, with a disabled two-label button
 * pinned to the bottom. Each entry is its index followed by text rebuilt from stored code points.
 * The button labels are rebuilt the same way, using keys from other sources.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun BenefitListScreen() {
    // The range 0..4 gives five entries, each prefixed by its index, so entry 2 begins with "2".
    val benefitList = (0..4).map {
        // 인코딩된 항목 문구를 복원한다
        val keyA = (NoiseSource.value() xor 0x3310).toShort().toInt()
        val keyB = (NoiseSource.value() xor 0x2fff).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            // The shift is subtracted here and grows by one per position: keyA + count + keyB.
            codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (keyA + count) - keyB)
            count++
        }
        "$it${String(codePoints, 0, count)}"
    }
    val listContent = CouponListBuilder(benefitList)
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = listContent,
        )
        // The primary label uses a single 16-bit key, taken from KeySource.
        val primaryLabel = ShortKeyDecoder.decode("", (KeySource.value() xor 0x6acf).toShort())
        // 인코딩된 버튼 문구를 복원한다
        val keyC = (BiasSource.value() xor 0xffffade1.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            // The shift is keyC * 3 plus the position, added to each code point's value.
            codePoints[count] = mapper.fromValue((keyC * 3 + count) + mapper.toValue(codePoint))
            count++
        }
        val secondaryLabel = String(codePoints, 0, count)
        // Because the button is declared after the LazyColumn in the Box, it is drawn over the
        // list's lower edge. With isEnabled false, the button is shown but not clickable.
        DualLabelButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            backgroundColor = PaletteColors.paletteColor26,
            isEnabled = false,
            monetaryLabel = primaryLabel,
            appButtonLabel = secondaryLabel,
            onMonetaryClick = UnitAction18,
            onAppBtnClick = UnitLambda8,
        )
    }
}
