/*
 * Gson-mapped monthly summary of payment means: a count, point, card and account lists, and single
 * phone and other entries, all nullable with null defaults so missing JSON fields stay null.
 * toString joins decoded label strings with each field in declaration order, a null field
 * appending as the text null. dispatch exposes three fields and the data-class methods by number.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PaymentsSummary(

	@SerializedName("paymentsCountThisMonth")
	val paymentsCountThisMonth: Int? = null,

	@SerializedName("pointList")
	val pointList: List<PayAccountInfo>? = null,

	@SerializedName("cardList")
	val cardList: List<PaymentGatewayInfo>? = null,

	@SerializedName("accountList")
	val accountList: List<PaymentGatewayInfo>? = null,

	@SerializedName("phoneInfo")
	val phoneInfo: PaymentGatewayInfo? = null,

	@SerializedName("etcInfo")
	val etcInfo: PaymentGatewayInfo? = null
){
	override fun toString(): String {
		return StringBuilder(run {
			val mask = (MaskKey.value() xor 0x5894).inv().toShort()
			val step = (MaskKey.value() xor 0x36fd).inv().toShort()
			val codes = IntArray("".length)
			val reader = CodePointReader("")
			var n = 0
			while (reader.hasNext()) {
				val cp = reader.next()
				val codec = CharCodec.of(cp)
				// Each code point is shifted by position times step XORed with mask.
				codes[n] = codec.toCodePoint(((n * step) xor mask.toInt()) + codec.toValue(cp))
				n++
			}
			String(codes, 0, n)
		}).append(paymentsCountThisMonth)
			.append(run {
				val base = (SaltKey.value() xor 0x9e92).toShort()
				val step = (SaltKey.value() xor 0x616d).inv().toShort()
				val codes = IntArray("".length)
				val reader = CodePointReader("")
				var n = 0
				while (reader.hasNext()) {
					val cp = reader.next()
					val codec = CharCodec.of(cp)
					// The table is indexed modulo its size, so labels longer than KeyTable.values
					// reuse entries from the start.
					val tableValue = KeyTable.values[n % KeyTable.values.size].toInt()
					codes[n] = codec.toCodePoint(codec.toValue(cp) - (tableValue xor (n * step + base)))
					n++
				}
				String(codes, 0, n)
			}).append(pointList)
			.append(PairKeyDecoder.decode(
				"",
				(OffsetKey.value() xor 0x2a07).inv().toShort(),
				(OffsetKey.value() xor 0x3dbb).inv().toShort()
			)).append(cardList)
			.append(MonoKeyDecoder.decode("", (SeedKey.value() xor 0x1bcb).toShort()))
			.append(accountList)
			.append(TwinKeyDecoder.decode(
				"",
				(SaltKey.value() xor 0x2f8e).inv().toShort(),
				(SaltKey.value() xor 0x71cd).inv().toShort()
			)).append(phoneInfo)
			.append(run {
				val base = (ShiftKey.value() xor 0x52e1).toShort()
				val codes = IntArray("".length)
				val reader = CodePointReader("")
				var n = 0
				while (reader.hasNext()) {
					val cp = reader.next()
					val codec = CharCodec.of(cp)
					val tableValue = KeyTable.values[n % KeyTable.values.size].toInt()
					// Like the label before pointList, but the XOR term grows by one per position
					// instead of by step.
					codes[n] = codec.toCodePoint(codec.toValue(cp) - (tableValue xor (base + n)))
					n++
				}
				String(codes, 0, n)
			}).append(etcInfo)
			.append(run {
				val base = (OffsetKey.value() xor 0x264e).inv().toShort()
				val offset = (OffsetKey.value() xor 0x28aa).inv().toShort()
				val codes = IntArray("".length)
				val reader = CodePointReader("")
				var n = 0
				while (reader.hasNext()) {
					val cp = reader.next()
					val codec = CharCodec.of(cp)
					// Closing suffix: each code point gets base plus position minus offset.
					codes[n] = codec.toCodePoint(base + n + codec.toValue(cp) - offset)
					n++
				}
				String(codes, 0, n)
			}).toString()
	}

	fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
		// Only paymentsCountThisMonth, phoneInfo and etcInfo are reachable here, not the lists;
		// null comes back both for unmatched numbers and for fields that are null.
		1 -> paymentsCountThisMonth
		5 -> phoneInfo
		6 -> etcInfo
		// args[0] is read only in this case, so the other cases accept an empty args.
		2794 -> equals(args[0])
		6430 -> hashCode()
		10768 -> toString()
		else -> null
	}
}
