/*
 * Holds string constants, each built once in its own initializer from keys taken from a random or
 * seed source and cut to sixteen bits. Most use one loop: walk the encoded text by code point,
 * turn each into a number with the codec chosen for it, shift that number by a key that changes
 * with the index, and turn it back. The rest pass the text and keys to a helper decoder.
 */
package app.ui

// Every value is decoded from its encoded form when the object is loaded.
object StringConstants8 {
    @JvmField
    val constantA: String = run {
        // toShort().toInt() keeps the low sixteen bits and sign-extends them, so 0x18000 becomes
        // -32768 while 0x7fff stays 32767.
        val seed = (SeedGenerator.nextSeed() xor 458).toShort().toInt()
        // The array is sized by the UTF-16 length of the text, which is never less than its code
        // point count, so the writes below stay in bounds; String(codes, 0, index) keeps only the
        // filled entries.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // The table entry cycles with the index: with four entries, index 5 reads entry 1.
            val tableKey = XorTable.values[index % XorTable.values.size].toInt()
            // Subtracts the table entry xored with seed plus index; with seed 10 at index 2 the
            // key is entry xor 12.
            codes[index] = codec.fromValue(codec.toValue(cp) - (tableKey xor (seed + index)))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantB: String = run {
        val first = (KeyTable.currentKey() xor 18182).toShort().toInt()
        val second = (KeyTable.currentKey() xor 0x1e2d).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // The net shift is first minus second plus index, so with first 7 and second 2, index
            // 3 raises the value by 8.
            codes[index] = codec.fromValue(first + index + codec.toValue(cp) - second)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantC: String = run {
        val seed = (SeedGenerator.nextSeed() xor 32506).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // Subtracts seed plus index, so with seed 100, index 0 loses 100 and index 1 loses
            // 101.
            codes[index] = codec.fromValue(codec.toValue(cp) - (seed + index))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantD: String = run {
        val seed = (SecureSeed.randomInt() xor 9077).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // The seed is tripled before the index is added: seed 4 at index 1 subtracts 13.
            codes[index] = codec.fromValue(codec.toValue(cp) - (3 * seed + index))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantE: String = run {
        val seed = (RandomGenerator.getSeedInt() xor -29315).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // Adds twice the seed plus the index instead of subtracting: seed 5 at index 2 adds
            // 12.
            codes[index] = codec.fromValue(seed + seed + index + codec.toValue(cp))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantF: String = run {
        val first = (MersenneRandom.nextInt() xor 0xffffe959.toInt()).toShort().toInt()
        val step = (MersenneRandom.nextInt() xor -31402).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // The key multiplies index by step and then xors with first, so index 0 always
            // subtracts first alone.
            codes[index] = codec.fromValue(codec.toValue(cp) - ((index * step) xor first))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantG: String = run {
        val first = (RandomGenerator.getSeedInt() xor 0xffff8d28.toInt()).toShort()
        val second = (RandomGenerator.getSeedInt() xor -22532).toShort()
        // Both sixteen-bit keys go to Sha256Util.decodeString, which produces the value.
        Sha256Util.decodeString("", first, second)
    }

    /**
     * Decoded by ByteUtils4.decodeTextAlt with a single sixteen-bit key.
     */
    @JvmField
    val constantH: String = ByteUtils4.decodeTextAlt("", (MersenneRandom.nextInt() xor -31468).toShort())

    @JvmField
    val constantI: String = run {
        val seed = (MersenneRandom.nextInt() xor -8777).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            val tableKey = XorTable.values[index % XorTable.values.size].toInt()
            // Adds the table entry xored with twice the seed plus the index: seed 3 at index 1
            // uses entry xor 7.
            codes[index] = codec.fromValue((tableKey xor (seed + seed + index)) + codec.toValue(cp))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantJ: String = run {
        val seed = (RegisterBank.computeIntHash() xor 8304).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // Subtracts twice the seed plus the index; seed 6 at index 0 subtracts 12.
            codes[index] = codec.fromValue(codec.toValue(cp) - (seed + seed + index))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantK: String = run {
        val seed = (RandomGenerator.getSeedInt() xor -26557).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // Adds seed plus index, the reverse of the subtraction in constantC.
            codes[index] = codec.fromValue(seed + index + codec.toValue(cp))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantL: String = IntMath.decode("", (SeedGenerator.nextSeed() xor 6372).toShort())

    @JvmField
    val constantM: String = run {
        val first = (PcgRandom.seedInt() xor 0xffffa1a6.toInt()).toShort().toInt()
        val second = (PcgRandom.seedInt() xor 0xffffb655.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // Same as subtracting first plus index and adding second: first 10, second 4 and index
            // 1 give a net shift of -7.
            codes[index] = codec.fromValue(codec.toValue(cp) - (first + index) + second)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantN: String = run {
        val first = (RegisterBank.computeIntHash() xor 7966).toShort()
        val second = (RegisterBank.computeIntHash() xor 996).toShort()
        // Two keys from successive RegisterBank.computeIntHash() calls are passed to
        // IntMath.decode.
        IntMath.decode("", first, second)
    }

    @JvmField
    val constantO: String = run {
        val offset = (MersenneRandom.nextInt() xor 0xffffd9e1.toInt()).toShort().toInt()
        val step = (MersenneRandom.nextInt() xor -12939).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            val tableKey = XorTable.values[index % XorTable.values.size].toInt()
            // Index times step plus offset is xored with the cycling table entry and then
            // subtracted; at index 0 the key is entry xor offset.
            codes[index] = codec.fromValue(codec.toValue(cp) - (tableKey xor (index * step + offset)))
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val constantP: String = run {
        val first = (PcgRandom.seedInt() xor -25994).toShort()
        val second = (PcgRandom.seedInt() xor -3308).toShort()
        // Decoded by ByteUtils2.decodeWithKey with two sixteen-bit keys.
        ByteUtils2.decodeWithKey("", first, second)
    }

    @JvmField
    val constantQ: String = run {
        val seed = (MersenneRandom.nextInt() xor -21603).toShort().toInt()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val cp = iterator.next()
            val codec = CharCodec.forCodePoint(cp)
            // Subtracts seed xored with index, so the shift does not simply grow: seed 4 gives 4,
            // 5, 6, 7, then 0 at index 4.
            codes[index] = codec.fromValue(codec.toValue(cp) - (seed xor index))
            index++
        }
        String(codes, 0, index)
    }
}
