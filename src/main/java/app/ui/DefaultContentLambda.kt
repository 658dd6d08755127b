/*
 * Composable that shows a LabelledValue whose label and value are both decoded at runtime from
 * seed- and salt-derived keys.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object DefaultContentLambda {
    @Composable
    operator fun invoke() {
        val value = StringDecoder.decode("", (CipherSeed.value() xor 0xffffa03e.toInt()).toShort())
        LabelledValue(
            decodeLabel(),
            value
        )
    }

    // Decodes the scrambled label text at runtime, code point by code point.
    private fun decodeLabel(): String {
        val salt = (CipherSalt.value() xor 0x681b).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val transform = CharTransform.of(codePoint)
            // Each code point is shifted by three times the salt plus its position, so equal
            // characters at different positions give different outputs.
            codes[index] = transform.fromCode(transform.toCode(codePoint) + 3 * salt + index)
            index++
        }
        return String(codes, 0, index)
    }
}
