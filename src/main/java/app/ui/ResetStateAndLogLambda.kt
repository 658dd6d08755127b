/*
 * Sets a Compose Boolean state to false and writes a debug log. invoke runs dispatchAction with a
 * fixed op; the matching branch clears the state through VisibilityStates, rebuilds a tag and a
 * message at run time, and prints them through Log2.d. Unmatched ops return null and change
 * nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.milevo.payapp.toast.logger.Log2

/**
 * 상태를 false로 되돌리고 디버그 로그를 출력하는 람다 객체.
 */
class ResetStateAndLogLambda(
    val visibleState: MutableState<Boolean>,
) : () -> Unit {
    private fun dispatchAction(op: Int, vararg args: Any?): Any? {
        when (op % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                // The state is reset first, so it is cleared even if building or printing the log
                // fails.
                VisibilityStates.set(visibleState, false)

                // 로그 태그 복원
                val tagBase = (DispatchSeed.value() xor -24725).toShort().toInt()
                val tagOffset = (DispatchSeed.value() xor -16475).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.next()
                    val codec = CharCodec.of(codePoint)
                    tagCodes[tagLength] = codec.encode(tagBase + tagLength + codec.decode(codePoint) + tagOffset)
                    tagLength++
                }
                val tag = String(tagCodes, 0, tagLength)

                // 로그 메시지 복원
                val messageKey = (DeltaSeed.value() xor 0xffffbb30.toInt()).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.next()
                    val codec = CharCodec.of(codePoint)
                    // The message key advances with the index and is XORed with a table entry
                    // cycled modulo the table size.
                    val key = KeyTable.values[messageLength % KeyTable.values.size].toInt()
                    messageCodes[messageLength] =
                        codec.encode(codec.decode(codePoint) - ((messageKey + messageLength) xor key))
                    messageLength++
                }

                Log2.d.print(tag, String(messageCodes, 0, messageLength))
                return Unit
            }

            else -> return null
        }
    }

    /**
     * The return value is discarded; invoke only needs the side effects.
     */
    override fun invoke() {
        dispatchAction(164352)
    }

    fun callDispatch(op: Int, vararg args: Any?): Any? = dispatchAction(op, *args)
}
