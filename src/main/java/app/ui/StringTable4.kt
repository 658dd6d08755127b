/*
 * Holds seven strings computed once when the object is first loaded. Each comes from a source
 * string plus 16-bit keys taken from a seeded generator: RegisterBank, MersenneRandom, SeedSource
 * or SecureSeed. Three are delegated to helper decoders. The other four walk the source with a
 * StringCursor and pick a ShiftStrategy per character. Each writes transform of measure adjusted
 * by an index-dependent offset into an IntArray, then builds the String from the codes written.
 */
package app.ui

object StringTable4 {
    @JvmField
    val firstText: String
    @JvmField
    val secondText: String
    @JvmField
    val thirdText: String
    @JvmField
    val fourthText: String
    @JvmField
    val fifthText: String
    @JvmField
    val sixthText: String
    @JvmField
    val seventhText: String
    init {
        firstText = run {
            // Both keys are truncated to Short. The first is the hash xor 0x383a. The second is
            // the next hash xor 0xfff, written as (a or b) and (not a or not b).
            val lR = RegisterBank.computeIntHash()
            val s = (lR xor 0x383a).toShort()
            val lR1 = RegisterBank.computeIntHash()
            val callback = ((lR1 or 0xfff) and (lR1.inv() or 4095.inv())).toShort()
            ByteUtils2.decodeWithKey("", s, callback)
        }
        secondText = run {
            val lR = MersenneRandom.nextInt()
            // This mask form equals the bitwise inverse of lR xor 0x2ae8, cut to 16 bits.
            val s = (((-10985).inv() and lR) or (lR.inv() and 0x2ae8.inv())).toShort()
            val chars = IntArray("".length)
            val iw1 = StringCursor("")
            var i = 0
            while(iw1.hasNext()) {
                val i1 = iw1.nextChar()
                val k = ShiftStrategy.forCode(i1)
                val slh = k.measure(i1)
                var i2 = i
                // Each output code is measure minus (key xor index), passed back through the same
                // strategy's transform. The loop that follows adds 1 to i by carry propagation.
                // For i = 1: xor gives 0 with carry 2, then xor gives 2 with carry 0.
                chars[i2] = k.transform(slh - ((s.toInt() or i2) and (s.toInt().inv() or i2.inv())))
                i2 = 1
                while(i2 != 0) {
                    val i3 = i xor i2
                    i2 = (i and i2) shl 1
                    i = i3
                }
            }
            // i counts the codes written, so the string is exactly as long as the cursor's walk.
            String(chars, 0, i)
        }
        thirdText = run {
            val s = (SeedSource.nextSeed() xor 0xffffc8fd.toInt()).toShort()
            val lR = SeedSource.nextSeed()
            val s1 = ((lR or -19813) and (lR.inv() or 19812)).toShort()
            val chars = IntArray("".length)
            val iw2 = StringCursor("")
            var i1 = 0
            while(iw2.hasNext()) {
                val i2 = iw2.nextChar()
                val k = ShiftStrategy.forCode(i2)
                // (s and i1) + (s or i1) equals s + i1, so each code becomes transform(s + index +
                // measure + s1).
                chars[i1] = k.transform((s.toInt() and i1) + (s.toInt() or i1) + k.measure(i2) + s1.toInt())
                var i3 = 1
                while(i3 != 0) {
                    val i4 = i1 xor i3
                    i3 = (i1 and i3) shl 1
                    i1 = i4
                }
            }
            String(chars, 0, i1)
        }
        fourthText = run {
            val s = (MersenneRandom.nextInt() xor 0xfffffe3c.toInt()).toShort()
            val chars = IntArray("".length)
            val iw3 = StringCursor("")
            var i1 = 0
            while(iw3.hasNext()) {
                val i2 = iw3.nextChar()
                val k = ShiftStrategy.forCode(i2)
                val slh = k.measure(i2)
                var i3 = i1
                // The extra key cycles through ShortTable.values by index. The subtraction below
                // uses (s + index) xor that entry, since (not a and b) or (not b and a) is a xor
                // b.
                val s1 = ShortTable.values[i3 % ShortTable.values.size].toInt()
                val i4 = s.toInt() + i3
                val i5 = i4.inv() and s1
                var i6 = s1.inv()
                chars[i3] = k.transform(slh - (i5 or (i6 and i4)))
                // (i3 and 1) + (i3 or 1) equals i3 + 1. For 2 it is 0 + 3, for 3 it is 1 + 3.
                i1 = (i3 and 1) + (i3 or 1)
            }
            String(chars, 0, i1)
        }
        fifthText = run {
            val lR = SecureSeed.randomInt()
            val lR1 = SecureSeed.randomInt()
            // Each key is its generator output xor a constant, cut to 16 bits, and both are handed
            // to decodeWithKeyB.
            val callback = ((lR or 0x79c4) and (lR.inv() or 31172.inv())).toShort()
            val callback1 = ((lR1 or 0x2322) and (lR1.inv() or 8994.inv())).toShort()
            StringDecoder2.decodeWithKeyB("", callback, callback1)
        }
        sixthText = run {
            val lR = SeedSource.nextSeed()
            // The key is the inverse of lR xor 0x56c7, cut to 16 bits.
            val callback = (((-22216).inv() and lR) or (lR.inv() and 0x56c7.inv())).toShort()
            CertificateUtil.decodeStringB("", callback)
        }
        seventhText = run {
            val lR = RegisterBank.computeIntHash()
            val s = ((11779.inv() and lR) or (lR.inv() and 0x2e03)).toShort()
            val chars = IntArray("".length)
            val iw4 = StringCursor("")
            var i1 = 0
            while(iw4.hasNext()) {
                val i2 = iw4.nextChar()
                val k = ShiftStrategy.forCode(i2)
                val slh = k.measure(i2)
                var i3 = i1
                // The carry loop doubles s. Adding (2s and s) to (2s or s) then gives 3s, and the
                // next loop adds the index. Each code is therefore transform(measure - (3s +
                // index)); with s = 1 at index 2 the offset is 5.
                var i4 = s.toInt()
                var i5 = s.toInt()
                while(i5 != 0) {
                    val i6 = i4 xor i5
                    i5 = (i4 and i5) shl 1
                    i4 = i6
                }
                var i6 = i4 and s.toInt()
                val i7 = i4 or s.toInt()
                var i8 = i6 + i7
                var i9 = i3
                while(i9 != 0) {
                    val i10 = i8 xor i9
                    i9 = (i8 and i9) shl 1
                    i8 = i10
                }
                chars[i3] = k.transform(slh - i8)
                i5 = 1
                while(i5 != 0) {
                    val i6 = i1 xor i5
                    i5 = (i1 and i5) shl 1
                    i1 = i6
                }
            }
            String(chars, 0, i1)
        }
    }
}
