/*
 * Builds a label by shifting each code point with a key derived from KeyTable, then shows
 * AgreementScreen with that label and three fixed action objects.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ActionButtonsContent() {
    val firstAction = NoOpAction9
    val secondAction = NoOpUnitAction2
    val thirdAction = EmptyUnitAction3
    val seed = KeyTable.getIntValue()
    // The and/or mix keeps a seed bit exactly where it differs from 0x6962, so the key is seed xor
    // 0x6962 truncated to 16 bits.
    val key = (26978.inv() and seed or (seed.inv() and 0x6962)).toShort()
    val codes = IntArray("".length)
    val iterator = CodePointIterator("")
    var length = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextChar()
        val codec = CharCodec.forCode(codePoint)
        codes[length] = codec.transform(codec.measure(codePoint) - (key + length))
        length++
    }
    AgreementScreen(
        String(codes, 0, length),
        firstAction,
        secondAction,
        thirdAction
    )
}
