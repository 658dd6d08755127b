/*
 * Implements ScreenHost by writing the outcome of a personal-info request into
 * CouponSharePointViewModel2's state. onResult and onError forward to the private perform, which
 * picks a branch from the id's remainder against a value mixed with MersenneRandom.nextInt(). The
 * result branch clears progress and shows the returned message as the title, using generated text
 * when that message is null. The error branch clears progress, sets a generated title and logs the
 * incoming message.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class ResultPresenter(@JvmField val viewModel: CouponSharePointViewModel2) : ScreenHost {

    private fun perform(id:Int,vararg args: Any?):Any?{
        when(id %0x586c8949.xor(MersenneRandom.nextInt())){
            9052 -> {
                val userInfo = args[0] as PersonalInfo
                viewModel.progress.value = false
                var title = userInfo.message
                // Only a null message triggers the fallback; an empty message is shown as it is.
                if (title == null) {
                    val fallbackKey = SeedProviderT.getValue().xor(0xffffaa52.toInt()).toShort().toInt()
                    val fallback = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = GlyphCodec.forCodePoint(c)
                        val value = codec.toValue(c)
                        // Each fallback code point is its codec value plus fallbackKey plus its
                        // position.
                        fallback[index] = codec.fromValue(fallbackKey + index + value)
                        index++
                    }
                    title = String(fallback, 0, index)
                }
                viewModel.title.value = title
            }
            8634 -> {
                val message = args[0] as String
                viewModel.progress.value = false
                val titleKey = KeySeed.value().xor(0x3cba).toShort().toInt()
                val titleShift = KeySeed.value().xor(0x23d7).toShort().toInt()
                val titleText = IntArray("".length)
                val titleReader = CodePointReader("")
                var titleIndex = 0
                while (titleReader.hasNext()) {
                    val c = titleReader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    // Subtracts titleKey + position + titleShift from each codec value.
                    titleText[titleIndex] = codec.fromValue(codec.toValue(c) - (titleKey + titleIndex) - titleShift)
                    titleIndex++
                }
                viewModel.title.value = String(titleText, 0, titleIndex)
                // The incoming message is appended after a generated prefix, so the full error
                // text reaches the log.
                val logMessage = StringBuilder(ByteUtils4.decodeTextAlt("", ScrambleSeed.value().xor(0x42e1).inv().toShort())).append(message).toString()
                val tagKey = MersenneRandom.nextInt().xor(0xffffffe6.toInt()).toShort().toInt()
                val tag = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagIndex = 0
                while (tagReader.hasNext()) {
                    val c = tagReader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    val value = codec.toValue(c)
                    val shift = ShiftTable.values[tagIndex % ShiftTable.values.size].toInt()
                    // The offset is the wrapping shift-table entry xor (2 * tagKey + tagIndex),
                    // added to the codec value.
                    tag[tagIndex] = codec.fromValue(shift.xor(tagKey + tagKey + tagIndex) + value)
                    tagIndex++
                }
                // Logging happens only after the title state has been set.
                Log2.i.printSend(String(tag, 0, tagIndex), logMessage)
            }
        }
        return null
    }



    override fun onResult(userInfo: PersonalInfo) {
        perform(1173532, userInfo)
    }

    override fun onError(message: String) {
        perform(190584, message)
    }

    /**
     * Lets outside callers reach perform directly with any id and arguments.
     */
    override fun dispatch(id: Int,vararg args: Any?):Any?{
        return perform(id,*args)
    }
}
