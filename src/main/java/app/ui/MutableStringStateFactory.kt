/*
 * Decodes a character sequence into the initial value of a String state, shifting each char by a
 * seed-derived key mixed with its position.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object MutableStringStateFactory : Function0<MutableState<String>> {

    override fun invoke(): MutableState<String> {
        // 인코딩된 문자열을 풀어 초기 상태 값으로 사용
        val seed = DispatchSeed.value()
        val key = (((-2918).inv() and seed) or (seed.inv() and 0xb65.inv())).toShort()
        val bArr = IntArray("".length)
        var index = 0
        val cursor = StringCursor("")
        while (cursor.hasNext()) {
            val next = cursor.nextChar()
            val glyph = RequestObservableFactory.of(next)
            // The masked expression equals index XOR key, so each position gets its own offset.
            bArr[index] = glyph.transform(((index.inv() and key.toInt()) or (key.toInt().inv() and index)) + glyph.measure(next))
            index++
        }
        return mutableStateOf(String(bArr, 0, index))
    }
}
