/*
 * Passes the result's message and a URL from AsyncRunner.buildLoginUrl to the listener, then
 * writes two log entries. Each log text and tag comes from a decoder call or a code-point loop,
 * each with its own key and offset formula, joined with accountName and the result. The listener
 * is called before any logging, so an error while building log texts cannot undo that callback.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2

internal suspend fun TransferSendTask(
	listener: StringEventCallback, result: ErrorInfo3,
	accountName: String, sendImmediately: Boolean
) {

	val s = result.message

	val s1 = AsyncRunner.buildLoginUrl(
		PaycoApplication.instance,
		accountName,
		true,
		sendImmediately
	)

	listener.onPairUpdated(s, s1)

	// The log texts are stored encoded and decoded here with keys computed at run time
	val prefixKey = (MaskKey.value() xor 0xffffcf77.toInt()).toShort()
	val prefixChars = IntArray("".length)
	val prefixReader = CodePointReader("")
	var prefixLength = 0
	while (prefixReader.hasNext()) {
		val codePoint = prefixReader.next()
		val codec = CharCodec.of(codePoint)
		prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(codePoint))
		prefixLength++
	}

	val middleKey = (ShiftKey.value() xor 0xffffe445.toInt()).toShort()
	val middleChars = IntArray("".length)
	val middleReader = CodePointReader("")
	var middleLength = 0
	while (middleReader.hasNext()) {
		val codePoint = middleReader.next()
		val codec = CharCodec.of(codePoint)
		// Adds middleKey times 3 plus the index: with middleKey 2, index 4 rises by 10.
		middleChars[middleLength] = codec.encode(middleKey * 3 + middleLength + codec.decode(codePoint))
		middleLength++
	}

	val suffixKey = OffsetKey.value()
	// trimIndent runs on the joined text, so it strips common leading whitespace, including any
	// inside accountName or result, and drops a blank first or last line.
	val sendMessage = StringBuilder(String(prefixChars, 0, prefixLength)).append(accountName)
		.append(String(middleChars, 0, middleLength)).append(result)
		.append(
			PairKeyDecoder.decode(
				"H_`abcdefghijklmnopqrstuvwxyz",
				(suffixKey xor 0x616c).toShort(),
				(OffsetKey.value() xor 0x42ec).toShort()
			)
		)
		.toString()
		.trimIndent()

	val sendTagKey = (BaseKey.value() xor 0xffffb4e2.toInt()).toShort()
	val sendTagStep = (BaseKey.value() xor 0x7d0c).inv().toShort()
	val sendTagChars = IntArray("".length)
	val sendTagReader = CodePointReader("")
	var sendTagLength = 0
	while (sendTagReader.hasNext()) {
		val codePoint = sendTagReader.next()
		val codec = CharCodec.of(codePoint)
		// The offset is the index times sendTagStep, xored with sendTagKey, so it does not grow
		// steadily: step 3 and key 1 give 1, 2, 7 for indices 0, 1, 2.
		sendTagChars[sendTagLength] =
			codec.encode(((sendTagLength * sendTagStep) xor sendTagKey.toInt()) + codec.decode(codePoint))
		sendTagLength++
	}

	// This entry goes through Log2.e, the later one through Log2.d.
	Log2.e.printSend(
		String(sendTagChars, 0, sendTagLength),
		sendMessage
	)

	val printKey = (StepKey.value() xor 0x5e1e).toShort()
	val printStep = (StepKey.value() xor 0x7d45).toShort()
	val printChars = IntArray("".length)
	val printReader = CodePointReader("")
	var printLength = 0
	while (printReader.hasNext()) {
		val codePoint = printReader.next()
		val codec = CharCodec.of(codePoint)
		// The index wraps with modulo, so texts longer than KeyTable.table reuse its entries from
		// the start.
		val tableKey = KeyTable.table[printLength % KeyTable.table.size]
		// Subtracts the table value xored with index times printStep plus printKey, mixing a
		// repeating entry with a per-position term.
		printChars[printLength] =
			codec.encode(codec.decode(codePoint) - (tableKey.toInt() xor (printLength * printStep + printKey)))
		printLength++
	}
	val printMessage = StringBuilder(String(printChars, 0, printLength)).append(accountName).toString()

	val printTagKey = (MaskKey.value() xor 0xffffefe8.toInt()).toShort()
	val printTagStep = (MaskKey.value() xor 0xffffb82a.toInt()).toShort()
	val printTagChars = IntArray("".length)
	val printTagReader = CodePointReader("")
	var printTagLength = 0
	while (printTagReader.hasNext()) {
		val codePoint = printTagReader.next()
		val codec = CharCodec.of(codePoint)
		val tableKey = KeyTable.table[printTagLength % KeyTable.table.size]
		// The same table scheme, but added, with printTagKey doubled.
		printTagChars[printTagLength] =
			codec.encode((tableKey.toInt() xor (printTagKey * 2 + printTagLength * printTagStep)) + codec.decode(codePoint))
		printTagLength++
	}

	Log2.d.print(
		String(printTagChars, 0, printTagLength),
		printMessage
	)

}
