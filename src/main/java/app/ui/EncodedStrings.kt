/*
 * Holds six string fields that are computed once in the init block, each from a source string and
 * keys read from seed providers. Two fields use ByteUtils2 helpers. The other four run inline
 * loops over CodePointIterator that rebuild each code point through CharCodec.
 */
package app.ui

/**
 * String constants decoded once when the object is initialised.
 */
object EncodedStrings {

    @JvmField
    val encodedEmpty: String
    @JvmField
    val encodedQr: String
    @JvmField
    val encodedKr: String
    @JvmField
    val encodedLr: String
    @JvmField
    val encodedLowerR: String
    @JvmField
    val encodedKlR: String

    /**
     * Every field is a val assigned only here, so the seed providers are read when the object is
     * first initialised and the results never change afterwards.
     */
    init {
        encodedEmpty = ByteUtils2.decodeWithShift("", (RandomGenerator.getSeedInt() xor (0x1D00401D xor 0xE2FFF989.toInt())).toShort())

        encodedQr = CodePointIterator("").let { iterator ->
            val mask = 0x6979B50C
            val seed = SecureSeed.randomInt()
            val key = 0x526AD235
            val shift = (SeedProviderT.getValue() xor (((-1769586414).inv() and mask) or (mask.inv() and 0x96864112.toInt()))).toShort()
            val offset = (SeedProviderT.getValue() xor (seed xor key)).toShort()
            var index = 0
            val codes = IntArray("".length)
            // Each character is measured, offset by a value that depends on its position, and
            // converted back. index counts the code points written, so String(codes, 0, index)
            // takes exactly those.
            while (iterator.hasNext()) {
                val ch = iterator.nextChar()
                val codec = CharCodec.forCode(ch)
                codes[index] = codec.transform(codec.measure(ch) - (shift + index) + offset)
                index++
            }
            String(codes, 0, index)
        }

        encodedKr = CodePointIterator("").let { iterator ->
            val seed = SeedProvider3.getValue()
            val offset = (SeedGenerator.getValue() xor 0x149C).toShort()
            val step = (SeedGenerator.getValue() xor (seed xor 0xCE954053.toInt())).toShort()
            var index = 0
            val codes = IntArray("".length)
            while (iterator.hasNext()) {
                val ch = iterator.nextChar()
                val codec = CharCodec.forCode(ch)
                val measured = codec.measure(ch)
                // This variant multiplies the index by step, xors the result with offset, and adds
                // it to the measured value instead of subtracting it.
                codes[index] = codec.transform(((index * step) xor offset.toInt()) + measured)
                index++
            }
            String(codes, 0, index)
        }

        encodedLr = CodePointIterator("").let { iterator ->
            val seed = SeedGenerator.getValue() xor 0x58BF7248
            val offset = (SeedSource.getValue() xor 0x32B1).toShort()
            val step = (SeedSource.getValue() xor seed).toShort()
            var index = 0
            val codes = IntArray("".length)
            while (iterator.hasNext()) {
                val ch = iterator.nextChar()
                val codec = CharCodec.forCode(ch)
                val measured = codec.measure(ch)
                // The key cycles through KeyTable by position modulo the table size. For example,
                // index 5 with a 4-entry table uses entry 1.
                val table = KeyTable.table
                val key = table[index % table.size]
                codes[index] = codec.transform(measured - (key.toInt() xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        }

        encodedLowerR = ByteUtils2.decodeWithKey("", (SeedProvider3.getValue() xor 0x2ECF).toShort(), (SeedProvider3.getValue() xor 0x7DDB).toShort())

        encodedKlR = CodePointIterator("").let { iterator ->
            val key = (PcgRandom.seedInt() xor 0xFFFF87B1.toInt()).toShort()
            var index = 0
            val codes = IntArray("".length)
            while (iterator.hasNext()) {
                val ch = iterator.nextChar()
                val codec = CharCodec.forCode(ch)
                // This is the simplest variant: it subtracts key xor index, so index 3 subtracts
                // key xor 3.
                codes[index] = codec.transform(codec.measure(ch) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
    }
}
