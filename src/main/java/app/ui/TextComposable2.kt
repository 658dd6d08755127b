/*
 * A composable lambda that draws a single label through ButtonTextKt.labelText. invoke passes the
 * Composer and the changed flags to draw. draw skips when the flags report no change and the
 * composer allows skipping. Otherwise it may open a trace section, rebuilds the label text from
 * code points, emits it, and closes the trace. Both trace calls use the same isTraceInProgress
 * check, so start and end stay paired.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * 고정 문구 한 줄을 기본 스타일의 텍스트로 그리는 컴포저블 람다.
 */
class TextComposable2 : (Composer, Int) -> Unit {
    private fun draw(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor RuntimeKey.value())) {
            6664 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                // With the changed flags masked by 11, a value of 2 plus composer.skipping means
                // the earlier output is reused and nothing is redrawn.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val base = (RuntimeKey.value() xor 0x4c9e).inv().toShort()
                        // 난독화된 트레이스 이름 복원
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            val key = KeyTable.keys[length % KeyTable.keys.size]
                            // Each code point is lowered by a key-table entry, chosen cyclically
                            // by position modulo the table size, XORed with base plus the
                            // position. codes has one slot per char of the source literal.
                            codes[length] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (base + length)))
                            length++
                        }
                        traceEventStart(1177549773, changed, -1, String(codes, 0, length))
                    }
                    // offset and shift both come from LabelKey, so the rebuilt label depends on
                    // that runtime value.
                    val offset = (LabelKey.value() xor 0xfffff9e9.toInt()).toShort()
                    val shift = (LabelKey.value() xor 0xffff9595.toInt()).toShort()
                    // 난독화된 표시 문구 복원
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        // This loop uses no key table: each code point is moved by offset plus its
                        // position, minus shift.
                        codes[length] = codec.encode(offset + length + codec.decode(codePoint) - shift)
                        length++
                    }
                    ButtonTextKt.labelText(String(codes, 0, length), null, null, 0L, composer, 6, 14)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        draw(782984, composer, changed)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return draw(id, *args)
    }

    companion object {
        @JvmField
        val INSTANCE = TextComposable2()
    }
}
