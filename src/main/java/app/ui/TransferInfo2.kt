/*
 * Carries five string fields of a transfer, which Gson fills from the matching JSON keys. Every
 * public member, including the field readers, equals, hashCode and toString, sends an opcode to
 * dispatchImpl. dispatchImpl reduces the opcode with a MersenneRandom-dependent divisor and
 * selects a branch. The text branch interleaves the field values with segments. Some segments come
 * from helper decoders. Others come from per-character loops over StringCursor, which shift each
 * code through ShiftStrategy using keys taken from seed sources.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TransferInfo2(
    @SerializedName("accountColor")
    @JvmField val accountColor: String,

    @SerializedName("memberName")
    @JvmField val memberName: String,

    @SerializedName("senderBankName")
    @JvmField val senderBankName: String,

    @SerializedName("shortPinNo")
    @JvmField val shortPinNo: String,

    @SerializedName("easyPaymentPgSeq")
    @JvmField val easyPaymentPgSeq: String,
) {
    // Routes an opcode to the member it stands for.
    private fun dispatchImpl(opcode: Int, vararg args: Any?): Any? {
        // The reduction takes the opcode modulo 0x586C8949 XOR a fresh MersenneRandom value;
        // unmatched results return null rather than going to a base class.
        val op = opcode % (0x58_6C_89_49 xor MersenneRandom.nextInt())
        return when (op) {
            1 -> accountColor
            2 -> memberName
            3 -> senderBankName
            4 -> shortPinNo
            5 -> easyPaymentPgSeq
            // Branches 6 and 7 return the same fields as branches 1 and 2.
            6 -> accountColor
            7 -> memberName

            // Folds the five field hashes in declaration order, multiplying the running total by
            // 31 before each addition; overflow wraps in Int arithmetic.
            6430 -> (((accountColor.hashCode() * 31 + memberName.hashCode()) * 31 + senderBankName.hashCode()) * 31 + shortPinNo.hashCode()) * 31 + easyPaymentPgSeq.hashCode()

            2794 -> {
                val other = args[0]
                when {
                    this === other -> true
                    other !is TransferInfo2 -> false
                    // All five fields must match in order, and the first mismatch returns false.
                    this.accountColor != other.accountColor -> false
                    this.memberName != other.memberName -> false
                    this.senderBankName != other.senderBankName -> false
                    this.shortPinNo != other.shortPinNo -> false
                    this.easyPaymentPgSeq != other.easyPaymentPgSeq -> false
                    else -> true
                }
            }

            10768 -> {
                val colorValue = accountColor
                val nameValue = memberName
                val bankValue = senderBankName
                val pinValue = shortPinNo
                val pgSeqValue = easyPaymentPgSeq
                // Each field value is appended after a segment from a different helper or inline
                // transform, and a final segment follows easyPaymentPgSeq.
                buildString {
                    val prefixSeed = SecureSeed.randomInt()
                    // The seed expression equals prefixSeed XOR 0x7279, cut to 16 bits.
                    append(ByteUtils2.decodeWithSeed("", ((prefixSeed or 0x7279) and (prefixSeed.inv() or 29305.inv())).toShort()))
                    append(colorValue)
                    append(AppUtils2.decodeWithOffset("", (KeyTable.getIntValue() xor 0x377B).toShort(), (KeyTable.getIntValue() xor 0x45E6).toShort()))
                    append(nameValue)
                    val shortValue297 = (SecureSeed.randomInt() xor 0x4D0A).toShort()
                    val shortValue298 = (SecureSeed.randomInt() xor 0x7FBC).toShort()
                    val chars2 = IntArray("".length)
                    val cursor2 = StringCursor("")
                    var i2 = 0
                    while (cursor2.hasNext()) {
                        val current = cursor2.nextChar()
                        val codec2 = ShiftStrategy.forCode(current)
                        val measured2 = codec2.measure(current)
                        val prod = i2 * shortValue298
                        val key = shortValue297.toInt()
                        // The mask form is key XOR prod, so each code gains key XOR (position
                        // times shortValue298).
                        chars2[i2] = codec2.transform(((key.inv() and prod) or (prod.inv() and key)) + measured2)
                        i2++
                    }
                    append(String(chars2, 0, i2))
                    append(bankValue)
                    val shortValue307 = (RegisterBank.computeIntHash() xor 0x7E64).toShort()
                    val shortValue308 = (RegisterBank.computeIntHash() xor 0x32DF).toShort()
                    val chars3 = IntArray("".length)
                    val cursor3 = StringCursor("")
                    var i3 = 0
                    while (cursor3.hasNext()) {
                        val current = cursor3.nextChar()
                        val codec3 = ShiftStrategy.forCode(current)
                        val measured3 = codec3.measure(current)
                        val table = ShortTable.values
                        // Cycles through ShortTable.values by position; an empty table would make
                        // % throw ArithmeticException.
                        val base = table[i3 % table.size].toInt()
                        var sum = i3 * shortValue308
                        // Adds shortValue307 bit by bit with a carry loop.
                        var carry = shortValue307.toInt()
                        while (carry != 0) {
                            val next = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = next
                        }
                        // Subtracts base XOR (i3 * shortValue308 + shortValue307) from the
                        // measured code.
                        chars3[i3] = codec3.transform(measured3 - ((sum.inv() and base) or (base.inv() and sum)))
                        // Increments the index with a carry loop.
                        var step = 1
                        // Example: i3 of 3 becomes 2 with step 2, then 0 with step 4, then 4 with
                        // step 0.
                        while (step != 0) {
                            val next = i3 xor step
                            step = (i3 and step) shl 1
                            i3 = next
                        }
                    }
                    append(String(chars3, 0, i3))
                    append(pinValue)
                    val keySeedA = RandomGenerator.getSeedInt()
                    val keySeedB = RandomGenerator.getSeedInt()
                    // Both keys are complements of a seed XOR a constant, keySeedA with 0x6804 and
                    // keySeedB with 0x10B1, each cut to 16 bits.
                    append(ByteUtils2.decodeWithKey("", ((keySeedA or 0xFFFF97FB.toInt()) and (keySeedA.inv() or (-26629).inv())).toShort(), (((-4274).inv() and keySeedB) or (keySeedB.inv() and 0x10B1.inv())).toShort()))
                    append(pgSeqValue)
                    val suffixSeed = SeedGenerator.getCachedInt()
                    // Equals suffixSeed XOR 0x50C5, cut to 16 bits.
                    val shortValue361 = ((suffixSeed or 0x50C5) and (suffixSeed.inv() or 20677.inv())).toShort()
                    val chars4 = IntArray("".length)
                    val cursor4 = StringCursor("")
                    var i4 = 0
                    while (cursor4.hasNext()) {
                        val current = cursor4.nextChar()
                        val codec4 = ShiftStrategy.forCode(current)
                        val measured4 = codec4.measure(current)
                        val key = shortValue361.toInt()
                        // (key or i4) and (key.inv() or i4.inv()) equals key XOR i4, which is
                        // subtracted from the measured code.
                        chars4[i4] = codec4.transform(measured4 - ((key or i4) and (key.inv() or i4.inv())))
                        i4++
                    }
                    append(String(chars4, 0, i4))
                }
            }

            else -> null
        }
    }

    /**
     * Each accessor casts whatever dispatchImpl returns, so a null result or a result of another
     * type makes the cast throw.
     */
    fun fetchAccountColor() = dispatchImpl(145566) as String
    fun fetchMemberName() = dispatchImpl(424557) as String
    fun readEasyPaymentPgSeq() = dispatchImpl(1115965) as String
    fun readSenderBankName() = dispatchImpl(460943) as String
    fun readAccountColor() = dispatchImpl(1091701) as String
    fun getAccountColorValue() = dispatchImpl(460942) as String
    override fun equals(other: Any?) = dispatchImpl(839764, other) as Boolean
    override fun hashCode() = dispatchImpl(1013220) as Int
    fun getMemberNameValue() = dispatchImpl(861234) as String
    override fun toString() = dispatchImpl(386798) as String
    /**
     * Exposes the raw opcode path, and callers get null when no branch matches.
     */
    fun dispatchCall(opcode: Int, vararg args: Any?): Any? = dispatchImpl(opcode, *args)
}
