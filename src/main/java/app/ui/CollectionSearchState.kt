/*
 * Builds three per-instance strings when constructed and one shared string when the class loads,
 * each by passing an empty literal and 16-bit keys derived from seed calls to a decoder. The two
 * static methods pass their arguments on to dispatchRequest, each adding its own fixed integer
 * first.
 */
package app.ui

import kotlin.coroutines.Continuation

class CollectionSearchState : StateBase() {
    @JvmField
    val firstText: String

    @JvmField
    val secondText: String

    @JvmField
    val thirdText: String

    init {
        val seed = DispatchSeed.seed()
        val seed1 = DispatchSeed.seed()
        // Each key has the form (x or c) and (x.inv() or c.inv()), which equals x xor c cut to a
        // Short. For example, a seed of 0 gives the key 0x3298.
        firstText = DualKeyDecoder.decode("",
                ((seed or 0x3298) and (seed.inv() or 12952.inv())).toShort(), ((seed1 or 0x3247) and (seed1.inv() or 12871.inv())).toShort())
        secondText = SingleKeyDecoder.decode("",
                (MaskSeed.seed() xor 0x76fa).toShort())
        val seed2 = OffsetSeed.seed()
        val seed3 = OffsetSeed.seed()
        thirdText = MaskedDecoder.decode("",
                ((seed2 or 0xffffed86.toInt()) and (seed2.inv() or (-4730).inv())).toShort(),
                (((-29289).inv() and seed3) or (seed3.inv() and 0x7268.inv())).toShort())
    }

    companion object {

        const val BASE_INDEX = 0

        @JvmField
        val DECODED_TEXT: String

        init {
            val seed = StaticSeed.seed()
            // This reduces to seed xor 0xffffae6e, cut to a Short.
            val key = ((seed or 0xffffae6e.toInt()) and (seed.inv() or (-20882).inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = GlyphMapper.forCode(code)
                // The subtracted term simplifies to i xor key. Position 0 shifts by key, and
                // position 1 shifts by key xor 1.
                codes[i] = mapper.fromIndex(mapper.toIndex(code) - ((i.inv() and key.toInt()) or (key.toInt().inv() and i)))
                // Increments i by one through carry propagation.
                var carry = 1
                while (carry != 0) {
                    val sum = i xor carry
                    carry = (i and carry) shl 1
                    i = sum
                }
            }
            // After the loop, i is the count of code points read. It is used as the length, so
            // unused slots in codes are left out.
            DECODED_TEXT = String(codes, 0, i)
        }

        // Forwards to the shared dispatch method with the call's arguments.
        @JvmStatic
        fun invokeFull(state: CollectionSearchState, s: String, s1: String, s2: String, i: Int, s3: String,
                continuation: Continuation<Any?>, i1: Int, o: Any?): Any? {
            return dispatchRequest(1043188, state, s, s1, s2, i, s3, continuation, i1, o)
        }

        // Forwards to the shared dispatch method with the call's arguments.
        @JvmStatic
        fun invokeShort(state: CollectionSearchState, s: String, s1: String, s2: String,
                continuation: Continuation<Any?>, i: Int, o: Any?): Any? {
            // Unlike invokeFull, this passes no second Int and no fourth String.
            return dispatchRequest(594379, state, s, s1, s2, continuation, i, o)
        }
    }
}
