/*
 * Bound function reference with two parameters that passes a String and a nullable String to
 * CampusMainV2Fragment.showMessage for the bound receiver. The companion's decoders compute the
 * name and signature handed to FunctionReferenceImpl while the superclass constructor runs.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CampusMainV2FragmentFunctionReference(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, CampusMainV2Fragment::class.java, decodeName(), decodeSignature(), 0),
    Function2<String, String?, Unit> {
    companion object {
        private fun decodeSignature(): String {
            val firstSeed = TertiarySeed.current()
            val secondSeed = TertiarySeed.current()
            return TextDecoder.decode(
                "",
                ((19109.inv() and firstSeed) or (firstSeed.inv() and 0x4aa5)).toShort(),
                ((secondSeed or 0x4894) and (secondSeed.inv() or 18580.inv())).toShort()
            )
        }

        private fun decodeName(): String {
            val seedSource = PrimarySeed.current()
            val seed = ((14932.inv() and seedSource) or (seedSource.inv() and 0x3a54)).toShort()
            val encoded = ""
            val result = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var index = 0
            while (iterator.hasNext()) {
                val code = iterator.nextChar()
                val codec = CharCodec.forCode(code)
                val position = codec.measure(code)
                val keyByte = ShortTable.values[index % ShortTable.values.size]
                // Shifts each code point back by (seed and index) plus (seed or index), which
                // equals seed + index (seed 3, index 5: 1 + 7 = 8). That sum is first xored with a
                // ShortTable entry chosen by index modulo the table size.
                val decodedPosition = position - (seed.toInt() and index).plus(seed.toInt() or index).xor(keyByte.toInt())
                result[index] = codec.transform(decodedPosition)
                index++
            }
            // A string never has more code points than UTF-16 units, so result is always large
            // enough, and index holds the number of slots filled.
            return String(result, 0, index)
        }
    }

    override fun invoke(p1: String, p2: String?) {
        CampusMainV2Fragment.showMessage(receiver as CampusMainV2Fragment, p1, p2)
    }
}
