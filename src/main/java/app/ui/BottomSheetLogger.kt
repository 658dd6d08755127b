/*
 * Writes a log entry through Log2.d.print when a bottom sheet is shown or dismissed. The tag and
 * message text are built at runtime from StringKeyQ.current(), and dispatch maps a numeric id onto
 * one of the two callbacks.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class BottomSheetLogger : BottomSheetListener {
    override fun onBottomSheetDialogShow() {
        Log2.d.print(
            StringDecoderM.decode("", (StringKeyQ.current() xor 0x2bd3).toShort()),
            StringDecoderU.decode("", (StringKeyQ.current() xor 0xee2a).toShort())
        )
    }

    override fun onBottomSheetDialogDismiss() {
        // 난독화된 문자열 복원
        val tagKey = (StringKeyQ.current() xor 0x87dd).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val codec = CharCodec.forCode(code)
            // At each position, the key plus the index is XORed with the cycling KeyTable entry
            // and subtracted from the code point; e.g. index 3 uses tagKey + 3 and KeyTable.keys[3
            // % size].
            val mask = tagKey + tagLength
            tagCodes[tagLength] = codec.fromInt(
                codec.toInt(code) - (mask xor KeyTable.keys[tagLength % KeyTable.keys.size].toInt())
            )
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)
        Log2.d.print(
            tag,
            StringDecoderJ.decode(
                "",
                (StringKeyQ.current() xor 0x0a35).toShort(),
                (StringKeyQ.current() xor 0x2d52).toShort()
            )
        )
    }

    // 번호로 리스너 메서드를 호출하는 진입점
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor comes from StringKeyQ.current(), so which ids land on 7815 or 7816 depends
        // on that value; any other remainder does nothing, and null is returned in every case.
        when (id % (0x586c8949 xor StringKeyQ.current())) {
            7815 -> onBottomSheetDialogDismiss()
            7816 -> onBottomSheetDialogShow()
        }
        return null
    }
}
