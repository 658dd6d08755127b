/*
 * Exposes a preferences-backed singleton whose getters all go through one integer-keyed
 * dispatcher. Each getter passes a fixed id to dispatch, which hands it to route. Route reduces
 * the id by a modulus derived at runtime, then either builds a result itself or forwards the
 * reduced id to the base class. The string-building branches and the companion key fields rebuild
 * text one code point at a time with CharCodec and offsets drawn from runtime sources. The
 * companion holds one lazily created instance, which all three of its accessors return.
 */
package app.ui

import com.milevo.payapp.PaycoApplication

class CampusBaseScreen :
    BaseDialog(PaycoApplication.instance) {
    /**
     * The result is cast to String, so a null or non-String value from route or the base class
     * makes the cast throw.
     */
    override fun getPrefsName(): String = dispatch( 206227) as String

    /**
     * The Long cast needs a boxed Long result; the two getLong branches in route pass 0L as the
     * fallback.
     */
    fun getCachedTime(): Long = dispatch( 242629) as Long

    fun getExpiryTime(): Long = dispatch( 655050) as Long

    // Call ids are reduced modulo a runtime key; unknown ids go to the base class
    private fun route(key: Int, vararg args: Any?): Any? {
        // The divisor is 0x586c8949 xor a fresh nextInt() value, and a divisor of zero would throw
        // ArithmeticException. A negative key gives a non-positive remainder, so none of the
        // positive cases can match it.
        val reduced = key % (0x586c8949 xor MersenneRandom.nextInt())
        when (reduced) {
            // Returns the decoded string directly; each offset is a fresh OffsetSource value xored
            // with a constant and cut to 16 bits.
            17 -> return OffsetStringDecoder.decode("",
                (OffsetSource.current() xor 0x282e).toShort(), (OffsetSource.current() xor 0x429).toShort())
            29 -> {
                // The short is sign-extended back to Int in the sum below, so each output code
                // point is decoded + 2*shift + index; for example, shift 3 at index 2 adds 8.
                val shift = (ShiftSource.current() xor 0x782d).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forChar(codePoint)
                    val decoded = codec.decode(codePoint)
                    codes[index] = codec.encode(shift + shift + index + decoded)
                    index++
                }
                // Looks up the rebuilt text as a key and passes 0L as the fallback; only the first
                // index entries of codes are used.
                return getLong(String(codes, 0, index), 0L)
            }
            30 -> {
                val seedA = MersenneRandom.nextInt()
                // (s or m) and (s.inv() or m.inv()) equals s xor m, where m is -21055, whose bit
                // pattern is 0xffffadc1. For 5 and 3 it gives 7 and -2, which is 6.
                val shift = ((seedA or 0xffffadc1.toInt()) and (seedA.inv() or (-21055).inv())).toShort()
                val seedB = MersenneRandom.nextInt()
                val scale = ((seedB or 0xfffff511.toInt()) and (seedB.inv() or (-2799).inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forChar(codePoint)
                    val decoded = codec.decode(codePoint)
                    val step = index * scale
                    // (shift.inv() and step) or (step.inv() and shift) is shift xor step, so each
                    // code point is lowered by shift xor (index*scale).
                    codes[index] = codec.encode(decoded - (shift.toInt().inv() and step or (step.inv() and shift.toInt())))
                    index++
                }
                return getLong(String(codes, 0, index), 0L)
            }
        }

        // Forwards the reduced id, not the original key, so the base class sees only the
        // remainder.
        return super.dispatch(reduced, *args)
    }

    /**
     * Any call to dispatch on this object goes through route first.
     */
    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return route(key, *args)
    }

    companion object {

        const val codeZero: Int = 0

        @JvmField
        val instance: Companion = this

        /**
         * Built on first access and shared afterwards; by lazy synchronizes by default, so
         * concurrent first calls still get one instance.
         */
        private val store: CampusBaseScreen by lazy { CampusBaseScreen() }

        /**
         * get, getInstance and getHistoryPreferences all return this same lazily built instance.
         */
        fun get(): CampusBaseScreen = store

        fun getInstance(): CampusBaseScreen = store

        fun getHistoryPreferences(): CampusBaseScreen = store

        @JvmField
        val prefKeyOne: String = run {
            val seedA = MersenneRandom.nextInt()
            val shift = ((seedA or 0xffff8510.toInt()) and (seedA.inv() or (-31472).inv())).toShort()
            val seedB = MersenneRandom.nextInt()
            // Since (-6488).inv() is 0x1957, this expression equals (seedB xor 0x1957).inv().
            val offset = ((-6488).inv() and seedB or (seedB.inv() and 0x1957.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                val decoded = codec.decode(codePoint)
                // Each code point becomes decoded + shift + offset + index.
                codes[index] = codec.encode(shift + index + decoded + offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val prefKeyTwo: String = run {
            val seed = (SeedSource.current() xor 0xffffd8f8.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                val decoded = codec.decode(codePoint)
                // KeyTable.keys is cycled by index modulo its size; an empty table would make the
                // modulo throw ArithmeticException.
                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                val step = seed + index
                // (t or step) and (t.inv() or step.inv()) is t xor step, so the amount subtracted
                // mixes the table entry with seed + index.
                codes[index] = codec.encode(decoded - ((tableKey.toInt() or step) and (tableKey.toInt().inv() or step.inv())))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val prefKeyThree: String = run {
            val salt = SaltSource.current()
            // Both arguments come from two separate SaltSource reads; since (-29352).inv() is
            // 0x72a7, the first equals (salt xor 0x72a7).inv() cut to 16 bits.
            PairedStringDecoder.decode("",
                ((-29352).inv() and salt or (salt.inv() and 0x72a7.inv())).toShort(),
                (SaltSource.current() xor 0xffffd090.toInt()).toShort())
        }

        @JvmField
        val prefKeyFour: String = StringDecoder.decodeMasked("", (XorSource.current() xor 0x11a2).toShort())

        @JvmField
        val prefKeyFive: String = run {
            val seed = SeedSource.current()
            val shift = ((seed or 0xffff8350.toInt()) and (seed.inv() or (-31920).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                val decoded = codec.decode(codePoint)
                // Subtracts three times shift plus index; for example, shift 2 at index 1 lowers
                // the code point by 7.
                codes[index] = codec.encode(decoded - (shift + shift + shift + index))
                index++
            }
            String(codes, 0, index)
        }
    }
}
