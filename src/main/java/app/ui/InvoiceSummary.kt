/*
 * Holds one invoice summary that Gson fills from the JSON keys named in the annotations. toString
 * joins the five fields in declaration order, each after a label made at run time by a decoder
 * call or an inline code-point loop.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves null and toString appends the text "null"
 * for it.
 */
data class InvoiceSummary(
		@SerializedName("corporationName")
		val corporationName: String?,
		@SerializedName("invoiceServiceCategoryText")
		val serviceCategoryText: String?,
		@SerializedName("registerYmdt")
		val registerDate: String?,
		@SerializedName("closeApplyYmdt")
		val closeApplyDate: String?,
		@SerializedName("status")
		val status: KeyValuePair5?
)
{
	override fun toString(): String {
		val builder = StringBuilder(SingleKeyDecoder.decode("", (StepKey.value() xor 0x4a4d).toShort()))
			.append(corporationName)
		val categoryKey = (StepKey.value() xor 0x5327).toShort()
		builder.append(DualKeyDecoder.decode("", categoryKey, (StepKey.value() xor 0x4c29).toShort()))
			.append(serviceCategoryText)
			.append(OffsetDecoder.decode("", (BaseKey.value() xor 0xffffff8f.toInt()).toShort()))
			.append(registerDate)

		// The field labels are stored encoded and decoded here with keys computed at run time
		val closeKey = (BaseKey.value() xor 0x36e3).inv().toShort()
		val closeShift = (BaseKey.value() xor 0xffffaf86.toInt()).toShort()
		// Sized by the input's char count, which bounds its code-point count, so closeLength never
		// runs past the buffer.
		val closeChars = IntArray("".length)
		val closeReader = CodePointReader("")
		var closeLength = 0
		while (closeReader.hasNext()) {
			val codePoint = closeReader.next()
			val codec = CharCodec.of(codePoint)
			// Adds closeKey plus the index minus closeShift, so the offset grows by one per
			// position: if closeKey minus closeShift is 5, index 2 rises by 7.
			closeChars[closeLength] = codec.encode(closeKey + closeLength + codec.decode(codePoint) - closeShift)
			closeLength++
		}
		builder.append(String(closeChars, 0, closeLength)).append(closeApplyDate)
			.append(SingleKeyDecoder.unscramble("", (MaskKey.value() xor 0xffffd07a.toInt()).toShort()))
			.append(status)

		val endKey = (StepKey.value() xor 0x8e1).toShort()
		val endChars = IntArray("".length)
		val endReader = CodePointReader("")
		var endLength = 0
		while (endReader.hasNext()) {
			val codePoint = endReader.next()
			val codec = CharCodec.of(codePoint)
			// Subtracts endKey times 3 plus the index: with endKey 4, index 1 drops by 13.
			endChars[endLength] = codec.encode(codec.decode(codePoint) - (endKey * 3 + endLength))
			endLength++
		}
		return builder.append(String(endChars, 0, endLength)).toString()
	}

}
