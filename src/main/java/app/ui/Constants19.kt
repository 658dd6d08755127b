/*
 * Sets up two string constants once, when the companion object is first initialized.
 */
package app.ui

class Constants19 {
  companion object {
    @JvmField
    val TAG: String
    const val ZERO = 0
    @JvmField
    val KEY: String

    /**
     * Fills TAG and KEY here because they are computed at runtime. ZERO is a const and is inlined,
     * so reading it does not run this block.
     */
    init {
      TAG = StringDecoder2.decodeWithKeyB(
        "",
        (KeyOrigin.value() xor -28791).toShort(),
        (KeyOrigin.value() xor -4403).toShort()
      )

      // Builds the key from its encoded code points
      val key = (KeySupplier.value() xor 0xe).inv().toShort()
      val encoded = ""
      val codes = IntArray(encoded.length)
      val iterator = CodeIterator(encoded)
      var length = 0
      while (iterator.hasNextCode()) {
        val code = iterator.nextCode()
        val codec = GlyphCodec.forCode(code)
        // Shifts each decoded code point down by the key plus its position. For example, with key
        // 5 at position 2, a decoded value of 10 becomes 3. The array is sized by UTF-16 length,
        // which is never smaller than the number of code points, so length stays in bounds.
        codes[length] = codec.encode(codec.decode(code) - (key + length))
        length++
      }
      KEY = String(codes, 0, length)
    }
  }
}
