package app.ui

import androidx.compose.runtime.MutableState

import com.milevo.payapp.toast.logger.Log2

// Clears the loading state and writes a debug log entry.
class LoginFailureHandler(
    @JvmField val loadingState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() { dispatch(115832) }

    fun dispatchCall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Routes a call code to its implementation.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> { // invoke impl
                setLoading(loadingState, false)

                // Decodes the log tag: each code point is shifted back by (index xor key).
                val tagKey = (KeySeed.value() xor 0xffffddec.toInt()).toShort()
                val tagChars = IntArray("".length)
                val tagReader = EncodedText("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    tagChars[tagLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (tagLength xor tagKey.toInt()))
                    tagLength++
                }
                val tag = String(tagChars, 0, tagLength)

                // Decodes the log message: each code point is shifted forward by offset, index and shift.
                val offsetSeed = ShiftSeed.value()
                val messageOffset = (offsetSeed xor 0x8d4).inv().toShort()
                val shiftSeed = ShiftSeed.value()
                val messageShift = (shiftSeed xor 0xffffa6c4.toInt()).toShort()
                val messageChars = IntArray("".length)
                val messageReader = EncodedText("")
                var messageLength = 0
                while (messageReader.hasNext()) {
                    val codePoint = messageReader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val shifted = messageOffset + messageLength + mapper.toIndex(codePoint)
                    messageChars[messageLength] = mapper.fromIndex(shifted + messageShift)
                    messageLength++
                }
                val message = String(messageChars, 0, messageLength)

                Log2.d.print(
                    tag,
                    message
                )
                return Unit
            }
        }
        return null
    }
}
