/*
 * Builds fifteen text constants and declares four integer codes in a companion object. Each text
 * is produced once from a stored string and a 16-bit key made by XORing a seed source's value with
 * a fixed constant. Eleven of them run the same per-character loop and differ only in how key and
 * index combine into the shift. H, I, M and N pass the string and keys to decoder helpers instead.
 */
package app.ui

class StringConstants16 {
    companion object {
        // Each text below is decoded from its stored form when the class is initialised.
        @JvmField
        val EMPTY_TEXT_A: String = run {
            // toShort keeps only the low 16 bits of the XOR, and the Short widens back to Int in
            // the arithmetic below. This variant also mixes in ShortTable, indexed by position
            // modulo its size, so the mask repeats every table length; with a table of 4, index 5
            // uses entry 1.
            val k1 = (SeedProviderT.nextSeed() xor 0xFFFFA09F.toInt()).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            // codes is sized to the input length and i counts entries written, so String(codes, 0,
            // i) uses only the filled prefix.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                val mk = ShortTable.values[i % ShortTable.values.size]
                // Subtracts the table entry XORed with key plus index; with entry 6, key 1 and
                // index 2, 6 xor 3 is 5, so 5 is subtracted.
                codes[i] = sc.transform(hv - (mk.toInt() xor (k1 + i)))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_B: String = run {
            val k1 = (RegisterBank.computeIntHash() xor 0x5640).toShort()
            val k2 = (RegisterBank.computeIntHash() xor 0x5100).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // Two hash calls give two keys and the shift is k1 + i - k2; with k1 10, k2 4 and
                // index 1 the value rises by 7.
                codes[i] = sc.transform(k1 + i + hv - k2)
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_C: String = run {
            val k = (SecureSeed.randomInt() xor 0x2343).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // Subtracts key plus index, so key 2 at index 3 lowers each value by 5.
                codes[i] = sc.transform(hv - (k + i))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_D: String = run {
            val k = (PcgRandom.seedInt() xor 0xFFFFB7F0.toInt()).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // The key counts three times; key 2 at index 1 subtracts 7.
                codes[i] = sc.transform(hv - (k + k + k + i))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_E: String = run {
            val k = (PcgRandom.seedInt() xor 0xFFFFC3F4.toInt()).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // Adds rather than subtracts twice the key plus index, so key 3 at index 1 raises
                // the value by 7.
                codes[i] = sc.transform(k + k + i + hv)
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_F: String = run {
            val k = (MersenneRandom.nextInt() xor 0xFFFF8E1E.toInt()).toShort()
            val k2 = (MersenneRandom.nextInt() xor 0xFFFFA4BE.toInt()).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // The index is multiplied by k2 before the XOR with k, so index 0 subtracts k
                // alone; with k 5, k2 2 and index 1, 2 xor 5 is 7.
                codes[i] = sc.transform(hv - ((i * k2) xor k.toInt()))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_G: String = run {
            val k = (RandomGenerator.getSeedInt() xor 0xFFFF8ECA.toInt()).toShort()
            val k1 = (RandomGenerator.getSeedInt() xor 0xFFFFD968.toInt()).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // Subtracts key plus index and then k1; k 4, k1 1 and index 2 subtract 7.
                codes[i] = sc.transform(hv - (k + i) - k1)
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_H: String = run {
            // The key is built here, but the work is done by ByteUtils4.decodeTextAlt rather than
            // the inline loop.
            val k = (SeedGenerator.getCachedInt() xor 0x72B7).toShort()
            ByteUtils4.decodeTextAlt("", k)
        }

        @JvmField
        val EMPTY_TEXT_I: String = run {
            val k = (PcgRandom.seedInt() xor 0xFFFFA502.toInt()).toShort()
            PayloadCodec.decodeStringWithKey("", k)
        }

        @JvmField
        val EMPTY_TEXT_J: String = run {
            val k = (SeedProviderT.nextSeed() xor 0xFFFFD62D.toInt()).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // Twice the key plus index is subtracted; key 2 at index 1 removes 5.
                codes[i] = sc.transform(hv - (k + k + i))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_K: String = run {
            val k = (PcgRandom.seedInt() xor 0xFFFFF17E.toInt()).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                // Adds key plus index to each measured value.
                codes[i] = sc.transform(k + i + sc.measure(code))
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_L: String = run {
            val k = (SeedGenerator.getCachedInt() xor 0x7D1B).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                // Adds three times the key plus index; key 1 at index 2 adds 5.
                codes[i] = sc.transform(k + k + k + i + hv)
                i++
            }
            String(codes, 0, i)
        }

        @JvmField
        val EMPTY_TEXT_M: String = run {
            // Two separate nextInt calls supply the two keys, the first read before the decoder
            // call starts.
            val seed = MersenneRandom.nextInt()
            MaskedStringDecoder.decode(
                "",
                (seed xor 0xFFFFE912.toInt()).toShort(),
                (MersenneRandom.nextInt() xor 0xFFFF80E3.toInt()).toShort(),
            )
        }

        @JvmField
        val EMPTY_TEXT_N: String = run {
            val seed = RandomGenerator.getSeedInt()
            val seed1 = RandomGenerator.getSeedInt()
            // Both seeds are read before decodeWithKeyA is called, the first one feeding the first
            // key.
            StringDecoder2.decodeWithKeyA(
                "",
                (seed xor 0xFFFFA778.toInt()).toShort(),
                (seed1 xor 0xFFFFEAA7.toInt()).toShort(),
            )
        }

        @JvmField
        val EMPTY_TEXT_O: String = run {
            val k1 = (SeedGenerator.getCachedInt() xor 0x4EC9).toShort()
            val k2 = (SeedGenerator.getCachedInt() xor 0x5CF5).toShort()
            val cursor = StringCursor("")
            val codes = IntArray("".length)
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val sc = ShiftStrategy.forCode(code)
                val hv = sc.measure(code)
                val mk = ShortTable.values[i % ShortTable.values.size]
                // Like A, but the index is scaled by k2 before k1 is added; entry 6, k1 1, k2 2
                // and index 1 give 6 xor 3, so 5 is subtracted.
                codes[i] = sc.transform(hv - (mk.toInt() xor (i * k2 + k1)))
                i++
            }
            String(codes, 0, i)
        }

        /**
         * These codes are const, so the compiler inlines their values at each use site and
         * changing one needs its callers recompiled.
         */
        const val CODE_PRIMARY = 20001
        const val CODE_SECONDARY = 20002
        const val CODE_BASE = 10000
        const val CODE_NONE = 0
    }
}
