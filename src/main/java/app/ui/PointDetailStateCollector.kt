package app.ui

import com.ixdatro.presentation.point.detail.PointDetailViewModel

class PointDetailStateCollector(private val model: PointDetailViewModel) {
    fun invokeSuspend() {
        val mask = (QR.lR() xor 0xfffffdd7.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = iw("")
        var length = 0
        while (reader.jjh()) {
            val code = reader.Pjh()
            val glyph = gK.lR(code)
            val shift = mask + mask + length
            codes[length] = glyph.flh(shift + glyph.slh(code))
            length++
        }
        model.uiState.value = ErrorMessage(
            String(codes, 0, length)
        )
    }
}
