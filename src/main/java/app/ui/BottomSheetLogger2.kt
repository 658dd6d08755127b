package app.ui

import com.milevo.payapp.toast.logger.Log2

class BottomSheetLogger2 : BottomSheetListener {
    override fun onBottomSheetDialogShow() {
        dispatch(796266)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            7815 -> {
                val tag = PayloadCodec.decodeString(
                    "", (RandomGenerator.getSeedInt() xor 0xffffe7fc.toInt()).toShort()
                )
                val seed = (SeedGenerator.getCachedInt() xor 0x1d63).toShort()
                val mask = SeedGenerator.getCachedInt()
                Log2.d.print(
                    tag,
                    ApkCertLoader.decodeStringWithKey(
                        "",
                        seed, (17226.inv() and mask or (mask.inv() and 0x434a)).toShort()
                    )
                )
            }

            7816 -> {
                val first = RegisterBank.computeIntHash()
                val offset = (17612.inv() and first or (first.inv() and 0x44cc)).toShort().toInt()
                val second = RegisterBank.computeIntHash()
                val delta = (24640.inv() and second or (second.inv() and 0x6040)).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagIndex = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    tagCodes[tagIndex] = codec.fromValue(
                        codec.toValue(codePoint) - ((offset and tagIndex) + (offset or tagIndex)) - delta
                    )
                    var carry = 1
                    while (carry != 0) {
                        val next = tagIndex xor carry
                        carry = (tagIndex and carry) shl 1
                        tagIndex = next
                    }
                }
                val tag = String(tagCodes, 0, tagIndex)

                val third = SeedProviderT.nextValue()
                val key = ((third or 0xffffe0b1.toInt()) and (third.inv() or (-8015).inv())).toShort().toInt()
                val messageCodes = IntArray("".length)
                val messageIterator = CodePointIterator("")
                var messageIndex = 0
                while (messageIterator.hasNext()) {
                    val codePoint = messageIterator.nextCodePoint()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    var value = codec.toValue(codePoint)
                    var sum = (key or messageIndex) and (key.inv() or messageIndex.inv())
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    messageCodes[messageIndex] = codec.fromValue(sum)
                    var carry = 1
                    while (carry != 0) {
                        val next = messageIndex xor carry
                        carry = (messageIndex and carry) shl 1
                        messageIndex = next
                    }
                }
                Log2.d.print(tag, String(messageCodes, 0, messageIndex))
            }

            else -> return null
        }
        return null
    }

    override fun onBottomSheetDialogDismiss() {
        dispatch(347455)
    }

    fun dispatch2(p0: Int, vararg p1: Any?): Any? {
        return dispatch(p0, *p1)
    }
}
