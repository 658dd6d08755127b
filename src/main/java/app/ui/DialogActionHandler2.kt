/*
 * Both dialog button callbacks pass fixed ids to dispatch, where the remainder against a
 * RouteSeed-derived divisor picks a branch. Branch 7879 rebuilds a tag and a message from encoded
 * text, using keys derived from MaskSeed, ShiftSeed and KeyTable, and hands both to Log2.d.print.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * 다이얼로그 버튼 리스너 — 확인 버튼을 누르면 [Log2] 로 한 줄 기록한다.
 */
class DialogActionHandler2 : DialogButtonListener2 {

    override fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RouteSeed.get())) {
        7877 -> null
        7879 -> {
            // 인코딩된 태그 복원
            val tagKey = (MaskSeed.get() xor -31205).toShort()
            // The tag key and step are cut to Short after the xor, so only their low 16 bits take
            // part in the shift.
            val tagStep = (MaskSeed.get() xor -7091).toShort()
            val tagSource = CodePointIterator("")
            val tagChars = IntArray("".length)
            var tagLength = 0
            while (tagSource.hasNext()) {
                val codePoint = tagSource.next()
                val codec = CharCodec.of(codePoint)
                // Each tag code point is raised by (index * tagStep) xor tagKey; for example,
                // index 2 with step 5 and key 1 adds 10 xor 1 = 11.
                tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) + (tagLength * tagStep xor tagKey.toInt()))
                tagLength++
            }
            // 인코딩된 메시지 복원
            val messageKey = (ShiftSeed.get() xor 13100).toShort()
            val messageStep = (ShiftSeed.get() xor 28102).toShort()
            val messageSource = CodePointIterator("")
            val messageChars = IntArray("".length)
            var messageLength = 0
            while (messageSource.hasNext()) {
                val codePoint = messageSource.next()
                val codec = CharCodec.of(codePoint)
                // The pad cycles through KeyTable.values, so character i uses entry i mod size and
                // wraps once the table runs out.
                val pad = KeyTable.values[messageLength % KeyTable.values.size]
                // Unlike the tag, the message shift is subtracted and equals pad xor (index *
                // messageStep + messageKey), with the sum computed before the xor.
                messageChars[messageLength] = codec.fromValue(
                    codec.toValue(codePoint) - (pad.toInt() xor (messageLength * messageStep + messageKey))
                )
                messageLength++
            }
            // Only the filled prefix of each array, up to its counted length, becomes the String.
            Log2.d.print(
                String(tagChars, 0, tagLength),
                String(messageChars, 0, messageLength)
            )
            null
        }
        else -> null
    }

    /**
     * Each click only forwards a fixed id; which branch runs depends on the seed-derived divisor
     * inside dispatch.
     */
    override fun onClickPositiveButton() {
        dispatch(917629)
    }

    override fun onClickNegativeButton() {
        dispatch(214087)
    }

}
