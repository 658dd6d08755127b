/*
 * Acts as a Compose semantics block that sets the receiver's content description to a prefix plus
 * a suffix. invoke passes a fixed code to dispatchSemantics, which builds both parts from literals
 * and key values and then joins them.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSetter(val description: String): (SemanticsPropertyReceiver) -> Unit {
  private fun dispatchSemantics(moduleId: Int, vararg params: Any?): Any? {
    return when (moduleId % (0x586c8949 xor DispatchKey.value())) {
      6663 -> {
        val receiver = params[0] as SemanticsPropertyReceiver
        // Each key expression below equals the pad key xor'd with its constant and cut to 16 bits,
        // because (k or C) and (k.inv() or C.inv()) is k xor C.
        val firstPadKey = PadKey.value()
        val secondPadKey = PadKey.value()
        val suffix: String
        // If the description equals the decoded value, the suffix is empty, so the description is
        // left out of the result.
        if (IntMath.decode("",
            ((firstPadKey or 0xffffacf1.toInt()) and (firstPadKey.inv() or (-21263).inv())).toShort(),
            ((secondPadKey or 0xffff97f4.toInt()) and (secondPadKey.inv() or (-26636).inv())).toShort()) == this.description) {
          suffix = ""
        } else {
          val shift = (MaskKey.value() xor 0x33ca).toShort().toInt()
          val codes = IntArray("".length)
          val reader = CodePointReader("")
          var index = 0
          while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = Glyph.of(codePoint)
            // (shift and index) + (shift or index) equals shift + index, so each code point is
            // lowered by a key table entry xor'd with that sum.
            codes[index] = glyph.fromCode(glyph.toCode(codePoint) -
                (KeyTable.keys[index % KeyTable.keys.size].toInt() xor ((shift and index) + (shift or index))))
            // (a and 1) + (a or 1) equals a + 1. For example, index 4 gives 0 + 5 = 5.
            index = (index and 1) + (index or 1)
          }
          suffix = this.description + String(codes, 0, index)
        }

        val firstSeedKey = SeedKey.value()
        // offset and mask are SeedKey xor'd with 0x79d7 and 0x72d1, each cut to 16 bits.
        val offset = ((firstSeedKey or 0x79d7) and (firstSeedKey.inv() or 31191.inv())).toShort().toInt()
        val secondSeedKey = SeedKey.value()
        val mask = ((29393.inv() and secondSeedKey) or (secondSeedKey.inv() and 0x72d1)).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
          val codePoint = prefixReader.next()
          val glyph = Glyph.of(codePoint)
          var code = glyph.toCode(codePoint)
          var sum = offset
          var carry = prefixIndex
          // bitwise addition of the offset, the index and the code
          while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
          }
          while (code != 0) {
            val partial = sum xor code
            code = (sum and code) shl 1
            sum = partial
          }
          // The carry loops leave offset + index + code; for example, sum 5 with carry 3 ends at
          // 8. The mask is then subtracted.
          prefixCodes[prefixIndex] = glyph.fromCode(sum - mask)
          prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)
        receiver.contentDescription = prefix + suffix
        Unit
      }

      else -> null
    }
  }

  override fun invoke(receiver: SemanticsPropertyReceiver) {
    dispatchSemantics(273523, receiver)
  }

  fun dispatch(code: Int, vararg args: Any?): Any? {
    return dispatchSemantics(code, *args)
  }
}
