/*
 * On click, builds two string arguments by decoding fixed character sequences. It passes them,
 * together with the params' cData and certificateSeq, to the activity view model's
 * submitRegistration. Each decoder reads its input one code point at a time and maps each point to
 * a key through CharMapper. It shifts the key by a seed-based offset plus the position and maps
 * the result back into an int array that becomes a String.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity

class WelfarePointPasswordClickListener2(
    @JvmField val activity: WelfarePointCardCommonV2PasswordActivity,
    @JvmField val params: PasswordParams,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dispatch(747802, view)
    }

    fun dispatch(eventId: Int, vararg args: Any?): Any? {
        return onPasswordClick(eventId, *args)
    }

    private fun onPasswordClick(eventId: Int, vararg args: Any?): Any? {
        return when (eventId % (0x586c8949 xor KeyProvider.value())) {
            7872 -> {
                val viewModel = activity.viewModel
                val cData = params.cData
                val certificateSeq = params.certificateSeq

                // 解码请求的两个固定参数
                val firstSeed = (SeedProvider.value() xor 0x483).toShort()
                // The array is sized by the input's char count, which is never below its code
                // point count, so every decoded point fits.
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstLength = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val mapper = CharMapper.forCode(codePoint)
                    val key = mapper.toKey(codePoint)
                    // The modulo cycles through the table, so inputs longer than it wrap back to
                    // its first entry.
                    val tableKey = DecodeTable.keys[firstLength % DecodeTable.keys.size]
                    firstCodes[firstLength] =
                        mapper.fromKey((tableKey.toInt() xor (firstSeed + firstSeed + firstLength)) + key)
                    firstLength++
                }
                // Only the first firstLength entries are used, matching the number of code points
                // read.
                val firstArg = String(firstCodes, 0, firstLength)

                // The second seed is a short taken from KeyProvider. This decoder uses no table:
                // it subtracts twice the seed plus the position from each key.
                val secondSeed = (KeyProvider.value() xor -13353).toShort()
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondLength = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val mapper = CharMapper.forCode(codePoint)
                    val key = mapper.toKey(codePoint)
                    val offset = secondSeed + secondSeed
                    secondCodes[secondLength] = mapper.fromKey(key - (offset + secondLength))
                    secondLength++
                }
                val secondArg = String(secondCodes, 0, secondLength)

                // Both decoded strings must be built before this call, and their order matters:
                // first, second, then cData and certificateSeq.
                viewModel.submitRegistration(
                    firstArg,
                    secondArg,
                    cData,
                    certificateSeq,
                )
                null
            }

            else -> null
        }
    }
}
