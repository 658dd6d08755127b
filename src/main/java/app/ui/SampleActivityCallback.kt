/*
 * Reacts to an operation's outcome in the sample activity by logging it, and on one path it also
 * refreshes the money box view. onSuccess and onFailure pass fixed ids to handle, which branches
 * on the remainder modulo a divisor built from DispatchSeed. Remainder 3062 only logs, while 8489
 * logs and then calls setMoneyBox.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.sdk.pridabex.sample.PridabexSdkXmlSampleActivity

class SampleActivityCallback(
    @JvmField val activity: PridabexSdkXmlSampleActivity,
) : ResultListener13 {

    // Runs the handler selected by the operation id.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            3062 -> {
                val d = Log2.d
                val seed = PadSeed.value()
                val key = ((seed or 0xffffb86d.toInt()) and (seed.inv() or (-18323).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = CharCodec.of(c)
                    val code = codec.decode(c)
                    val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                    // The carry loop adds index to key. The result is xored with the wrapped
                    // KeyTable entry and subtracted from the code, so key 10, index 2 and entry 4
                    // lower the code by 8.
                    var sum = key
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.encode(code - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                    // Equals index + 1.
                    index = (index and 1) + (index or 1)
                }
                val tag = String(codes, 0, index)
                val key1 = (SaltSeed.value() xor 0x6cd8).toShort()
                val seed1 = SaltSeed.value()
                d.print(
                    tag,
                    PairDecoder.decode("", key1, ((seed1 or 0x4eb6) and (seed1.inv() or 20150.inv())).toShort())
                )
            }
            8489 -> {
                Log2.d.print(
                    MaskDecoder.decode("", (OffsetSeed.value() xor 0xffffdea7.toInt()).toShort()),
                    ShiftDecoder.decode("", (SaltSeed.value() xor 0x7067).toShort())
                )
                // binding must already be set. When it is null, the !! throws NullPointerException
                // after the log line has been written.
                val binding = this.activity.binding!!
                binding.moneyBoxView.setMoneyBox()
            }
            else -> return null
        }
        return null
    }

    override fun onFailure() {
        handle(888552)
    }

    override fun onSuccess() {
        handle(893979)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
