package app.ui

import com.google.gson.annotations.SerializedName

data class PaymentMethodInfo7(
    @SerializedName("easyPaymentPgSeq") val easyPaymentPgSeq: String,
    @SerializedName("paymentMethodName") val paymentMethodName: String,
) {
    private fun describe(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> easyPaymentPgSeq
            2 -> paymentMethodName
            2794 -> {
                val o = os[0]
                var z = true
                if (this !== o) {
                    if (o !is PaymentMethodInfo7) {
                        z = false
                    } else if (easyPaymentPgSeq != o.easyPaymentPgSeq) {
                        z = false
                    } else if (paymentMethodName != o.paymentMethodName) {
                        z = false
                    }
                }
                z
            }
            6430 -> {
                var h = easyPaymentPgSeq.hashCode() * 31
                h += paymentMethodName.hashCode()
                h
            }
            10768 -> {
                val seq = easyPaymentPgSeq
                val name = paymentMethodName
                val prefixKey = SeedGenerator.getCachedInt()
                val builder = StringBuilder(LabelDecoder.decode("",
                    ((22336.inv() and prefixKey) or (prefixKey.inv() and 0x5740)).toShort())).append(seq)
                val shift = (ShiftSeed.getValue() xor 0x5b20).toShort().toInt()
                val offsetKey = ShiftSeed.getValue()
                val offset = ((15193.inv() and offsetKey) or (offsetKey.inv() and 0x3b59)).toShort().toInt()
                val buf = IntArray("".length)
                val cursor = StringCursor("")
                var j = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(c)
                    buf[j] = strategy.transform(strategy.measure(c) - ((shift and j) + (shift or j)) + offset)
                    j += 1
                }
                val builder1 = builder.append(String(buf, 0, j)).append(name)
                val suffixKey1 = MaskSeed.getValue()
                val suffixKey2 = MaskSeed.getValue()
                builder1.append(PairKeyDecoder.decodeWithKeys("",
                    ((suffixKey1 or -25704) and (suffixKey1.inv() or (-25704).inv())).toShort(),
                    (((-3215).inv() and suffixKey2) or (suffixKey2.inv() and 0xc8e.inv())).toShort())).toString()
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = describe(924674, other) as Boolean

    override fun hashCode(): Int = describe(612930) as Int

    override fun toString(): String = describe(107808) as String

    /** Routes an operation code to [describe]. */
    fun dispatch(i: Int, vararg os: Any?): Any? = describe(i, *os)
}
