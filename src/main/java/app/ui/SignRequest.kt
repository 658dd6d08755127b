/*
 * A Gson-mapped signing request that holds three encoded strings. equals, hashCode and toString
 * each call dispatchFields with a fixed selector and cast the Any? result to their return type.
 * Each of them depends on the reduced key landing on the matching branch.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SignRequest(
    @SerializedName("extensionData") val extensionData: String,
    @SerializedName("encFidoOperationUuid") val encFidoOperationUuid: String,
    @SerializedName("encSignData") val encSignData: String
) {
    // The selector is reduced by a runtime-computed modulus to pick the branch.
    private fun dispatchFields(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> extensionData
            2 -> encFidoOperationUuid
            3 -> encSignData
            4 -> encFidoOperationUuid
            5 -> encSignData
            6 -> extensionData
            // Builds the text form in this order: a decoded prefix, extensionData, a decoded
            // separator, encFidoOperationUuid, the output of the first loop, encSignData, and then
            // the output of the second loop.
            10768 -> run {
                val ed = extensionData
                val fu = encFidoOperationUuid
                val sd = encSignData
                val rawRandom = PcgRandom.seedInt()
                // The same XOR-by-inverses identity, so s1 is the seed XORed with -4319, cut to 16
                // bits.
                val s1 = (-4319).toShort().let { mask -> ((rawRandom or mask.toInt()) and (rawRandom.inv() or mask.toInt().inv())).toShort() }
                val p1 = StringBuilder(CertificateUtil.decodeStringB("", s1)).append(ed).append(PayloadParser.transformString("", (RandomGenerator.getSeedInt() xor 0xffffc60e.toInt()).toShort())).append(fu)
                val shift = (MersenneRandom.nextInt() xor 0xffffa488.toInt()).toShort()
                val raw1 = "".toCharArray()
                val transformed = IntArray(raw1.size)
                var idx = 0
                val inner = StringCursor("")
                // Each step reads one character. idx grows by one per step, since (idx and 1) +
                // (idx or 1) equals idx + 1, and it also gives the length of the result string.
                while (inner.hasNext()) {
                    val ch = inner.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val measured = strategy.measure(ch)
                    var a = shift.toInt()
                    var b = shift.toInt()
                    // Carry-propagating addition of shift to itself, so a ends as 2 * shift. For
                    // example, shift 3 gives a = 6.
                    while (b != 0) { val newA = a xor b; b = (a and b) shl 1; a = newA }
                    // (a and idx) + (a or idx) equals a + idx. With a = 6, idx = 2 and measured =
                    // 100, the value passed to transform is 108.
                    transformed[idx] = strategy.transform((a and idx) + (a or idx) + measured)
                    idx = (idx and 1) + (idx or 1)
                }
                val result = String(transformed, 0, idx)
                p1.append(result).append(sd)
                val s2 = (SeedProviderT.seed() xor 0xffff9297.toInt()).toShort()
                val s3 = (SeedProviderT.seed() xor 0xffffe85f.toInt()).toShort()
                val raw3 = "".toCharArray()
                val transformed3 = IntArray(raw3.size)
                var idx3 = 0
                val inner3 = StringCursor("")
                while (inner3.hasNext()) {
                    val ch3 = inner3.nextChar()
                    val strategy3 = ShiftStrategy.forCode(ch3)
                    val measured3 = strategy3.measure(ch3)
                    // Subtracts (s3 * idx3) xor s2 from each code, so the same character at
                    // different positions gives different outputs.
                    val mixed = (s3.toInt() * idx3) xor s2.toInt()
                    transformed3[idx3] = strategy3.transform(measured3 - mixed)
                    idx3++
                }
                p1.append(String(transformed3, 0, idx3)).toString()
            }
            // Equality is true for the same reference and false for anything that isn't a
            // SignRequest. Otherwise it compares all three fields with ==.
            2794 -> run {
                val other = args[0]
                if (this === other) true
                else if (other !is SignRequest) false
                else {
                    val o = other
                    extensionData == o.extensionData && encFidoOperationUuid == o.encFidoOperationUuid && encSignData == o.encSignData
                }
            }
            6430 -> run {
                // (x and y) + (x or y) equals x + y, so the result is (extensionData * 31 +
                // encFidoOperationUuid) * 31 + encSignData over the hash codes, wrapping on Int
                // overflow.
                val h1 = extensionData.hashCode() * 31; val h2 = (h1 and encFidoOperationUuid.hashCode()) + (h1 or encFidoOperationUuid.hashCode())
                val h3 = h2 * 0x1f; (h3 and encSignData.hashCode()) + (h3 or encSignData.hashCode())
            }
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatchFields(694204, other) as Boolean
    override fun hashCode(): Int = dispatchFields(831270) as Int
    override fun toString(): String = dispatchFields(1017558) as String
    fun dispatch(key: Int, vararg args: Any?): Any? = dispatchFields(key, *args)
}
