/*
 * Holds one message string, and routes equality, hashing and the text form through dispatch, which
 * picks a branch by the index's remainder against a key from DispatchKey. Two holders are equal
 * when their messages are equal, and the hash is the message's own hash, so the two stay
 * consistent. The companion's copyWith builds a new holder that either keeps the source message or
 * takes a replacement, as a bit mask decides.
 */
package app.ui

data class MessageHolder(val message: String) {
	/**
	 * Each cast needs its index to reach a branch, because a null from dispatch makes the cast
	 * throw.
	 */
	override operator fun equals(other: Any?): Boolean = dispatch(961064, other) as Boolean
	override fun hashCode(): Int = dispatch(600800) as Int
	override fun toString(): String = dispatch(1187378) as String
	fun dispatch(index: Int, vararg args: Any?): Any? = when (index % (0x586c8949 xor DispatchKey.value())) {
		1 -> {
			message
		}
		10768 -> {
			val prefixKey = (BaseSeed.value() xor 0x7d40).toShort().toInt()
			val prefixCodes = IntArray("".length)
			val prefixCursor = StringCursor("")
			var prefixCount = 0
			while (prefixCursor.hasNext()) {
				val ch = prefixCursor.next()
				val codec = CharCodec.of(ch)
				val value = codec.toValue(ch)
				codec.let { prefixCodes[prefixCount] = it.fromValue(prefixKey + prefixCount + value) }
				prefixCount++
			}
			// The text form is the message placed between a prefix and a suffix, each made by its
			// own character loop and key.
			val builder = StringBuilder(String(prefixCodes, 0, prefixCount)).append(message)
			val suffixKey = (KeyTable.getIntValue() xor 0x7381).toShort().toInt()
			val suffixCodes = IntArray("".length)
			val suffixCursor = StringCursor("")
			var suffixCount = 0
			while (suffixCursor.hasNext()) {
				val ch = suffixCursor.next()
				val codec = CharCodec.of(ch)
				val value = codec.toValue(ch)
				val doubled = suffixKey + suffixKey
				suffixCodes[suffixCount] = codec.fromValue(doubled + suffixKey + suffixCount + value)
				suffixCount++
			}
			builder.append(String(suffixCodes, 0, suffixCount)).toString()
		}
		6430 -> {
			message.hashCode()
		}
		2794 -> {
			when {
				// Identity is checked first, and anything that is not a MessageHolder, null
				// included, is unequal.
				this === args[0] -> true
				args[0] !is MessageHolder -> false
				else -> {
					val other = args[0] as MessageHolder
					when (message) {
						other.message -> true
						else -> false
					}
				}
			}
		}
		else -> null
	}

	companion object {
	    const val ZERO: Int = 0

		fun copyWith(index: Int, vararg args: Any?): Any? = when (index % (0x586c8949 xor DispatchKey.value())) {
			// Arguments are the source holder, the replacement and the mask: with (holder, "x", 1)
			// the copy keeps holder.message, and with mask 0 it holds "x".
			4 -> {
				// Bit 0 of the mask keeps the current message
				val message = if (((args[2] as Int) and 1) != 0) (args[0] as MessageHolder).message else args[1] as String
				MessageHolder(message)
			}
			else -> null
		}
	}
}
