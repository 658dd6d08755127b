/*
 * Logs the size of a submitted list, then hands the list to the fragment's adapter. invoke and
 * dispatch share one selector, which runs this for one remainder of the code and returns null for
 * others. The log message is a decoded prefix, the size and a decoded suffix, and the tag is
 * decoded separately.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

/**
 * Logs the size of a new list and submits it to the fragment's adapter.
 */
class ListSubmitAction(
    private val fragment: PointSwapImportFragment,
) : Function1<List<*>, Unit> {

    override fun invoke(p1: List<*>) {
        submitAndLog(212873, p1)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = submitAndLog(i, *os)

    // Runs the operation selected by the given code.
    private fun submitAndLog(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6663 -> {
                val p1 = os[0] as List<*>
                val log = Log2.d
                val size = p1.size
                val prefixSeed = MaskSeed.value()
                // TextDecoder builds the prefix with a MaskSeed value cut to 16 bits, so the key
                // may be negative.
                val builder = StringBuilder(TextDecoder.decode("", (prefixSeed xor 0x51e9).toShort())).append(size)

                // Decodes the message suffix.
                val base = (SaltSeed.value() xor 0x2d82).toShort()
                // The array is sized to the source's char count, which is never less than its
                // code-point count, so every decoded code fits.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // Cycles through KeyTable.KEYS by position. For example, with four keys,
                    // position 5 uses KEYS[1].
                    val key = KeyTable.KEYS[length % KeyTable.KEYS.size]
                    codes[length] = codec.fromValue(((base + base + length) xor key.toInt()) + value)
                    length++
                }
                val message = builder.append(String(codes, 0, length)).toString()

                // Decodes the log tag.
                val tagSeed = SaltSeed.value()
                val tagMask = (tagSeed xor 0x3db2).toShort()
                val tagCodes = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    tagCodes[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagMask + tagMask + tagLength))
                    tagLength++
                }
                log.print(String(tagCodes, 0, tagLength), message)

                // Submission comes after logging, so the logged size is the size of the list being
                // handed over.
                fragment.adapter.submitList(p1)
                Unit
            }
            else -> null
        }
    }
}
