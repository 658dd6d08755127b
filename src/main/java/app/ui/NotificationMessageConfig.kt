/*
 * Holds the texts, icon URLs and expiry of a notification message, mapped from JSON keys of the
 * same names through Gson's SerializedName. equals, hashCode and toString route fixed operation
 * numbers through runOperation, which takes the remainder modulo a divisor derived from
 * MersenneRandom.nextInt() and picks a branch. The branches are single-field getters, a
 * field-by-field equality test, a 31-based hash, and a string whose labels are decoded at runtime
 * and interleaved with the field values. dispatch exposes the same branches to outside callers.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Only expire is non-nullable; the equality, hash and string branches handle the six nullable
 * fields with null-safe operations and use expire directly.
 */
data class NotificationMessageConfig(
    @JvmField
    @SerializedName("afterMessage")
    val afterMessage: String?,
    @JvmField
    @SerializedName("afterMessageIconUrl")
    val afterMessageIconUrl: String?,
    @JvmField
    @SerializedName("afterNoti")
    val afterNoti: String?,
    @JvmField
    @SerializedName("beforeMessage")
    val beforeMessage: String?,
    @JvmField
    @SerializedName("beforeMessageIconUrl")
    val beforeMessageIconUrl: String?,
    @JvmField
    @SerializedName("beforeNoti")
    val beforeNoti: String?,
    @JvmField
    @SerializedName("expire")
    val expire: String
) {
    /**
     * Returns null for any remainder without a branch, so the overrides below, which cast the
     * result, throw if their number lands there.
     */
    private fun runOperation(operation: Int, vararg args: Any?): Any? {
        val result: Any?
        when (operation % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Remainders 1 to 7 return the fields in declaration order.
            1 -> result = afterMessage
            2 -> result = afterMessageIconUrl
            3 -> result = afterNoti
            4 -> result = beforeMessage
            5 -> result = beforeMessageIconUrl
            6 -> result = beforeNoti
            7 -> result = expire
            2794 -> {
                val other = args[0]
                var equal = true
                // Identical references are equal without comparing fields; otherwise the first
                // mismatching field ends the chain with false, and an argument that is not a
                // NotificationMessageConfig, null included, is never equal.
                if (this !== other) {
                    if (other !is NotificationMessageConfig) {
                        equal = false
                    } else if (afterMessage != other.afterMessage) {
                        equal = false
                    } else if (afterMessageIconUrl != other.afterMessageIconUrl) {
                        equal = false
                    } else if (afterNoti != other.afterNoti) {
                        equal = false
                    } else if (beforeMessage != other.beforeMessage) {
                        equal = false
                    } else if (beforeMessageIconUrl != other.beforeMessageIconUrl) {
                        equal = false
                    } else if (beforeNoti != other.beforeNoti) {
                        equal = false
                    } else if (expire != other.expire) {
                        equal = false
                    }
                }
                result = equal
            }
            6430 -> {
                // Fields are folded in declaration order as hash * 31 + fieldHash, with null
                // counting as 0. With all six nullable fields null the result is just
                // expire.hashCode(), because each earlier step multiplies 0. Int arithmetic wraps
                // on overflow.
                var hash = afterMessage?.hashCode() ?: 0
                hash = hash * 31 + (afterMessageIconUrl?.hashCode() ?: 0)
                hash = hash * 31 + (afterNoti?.hashCode() ?: 0)
                hash = hash * 31 + (beforeMessage?.hashCode() ?: 0)
                hash = hash * 31 + (beforeMessageIconUrl?.hashCode() ?: 0)
                hash = hash * 31 + (beforeNoti?.hashCode() ?: 0)
                hash = hash * 31 + expire.hashCode()
                result = hash
            }
            10768 -> {
                // The labels between the values are decoded at runtime
                val saltSeed = SaltSource.get()
                // StringBuilder.append writes a null field as the text null, so missing values
                // appear in the output instead of being skipped. The opening label comes from
                // StringCipher.decodeWithKey with a 16-bit key from SaltSource, and each later
                // label is decoded inline just before the value it precedes.
                val builder = StringBuilder(StringCipher.decodeWithKey("", (saltSeed xor 0x3d5c.inv()).toShort()))
                    .append(afterMessage)
                builder.append(run {
                    val keyA = (SeedSource.get() xor 0x7a0f).toShort().toInt()
                    val keyB = (SeedSource.get() xor 0x5a73).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Each code becomes code - (keyA + index) + keyB; with keyA 2, keyB 5 and
                        // index 1 the net shift is +2.
                        codes[count] = codec.charOf(codec.codeOf(ch) - (keyA + count) + keyB)
                        count++
                    }
                    String(codes, 0, count)
                }).append(afterMessageIconUrl)
                builder.append(run {
                    val keyA = (OffsetSource.get() xor -0x5968).toShort().toInt()
                    val keyB = (OffsetSource.get() xor -0x493e).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // Here the shift is added: (index * keyB) xor keyA, so at index 0 it is
                        // keyA itself.
                        codes[count] = codec.charOf(((count * keyB) xor keyA) + codec.codeOf(ch))
                        count++
                    }
                    String(codes, 0, count)
                }).append(afterNoti)
                builder.append(run {
                    val keyA = (ShiftSource.get() xor 0x7b9a.inv()).toShort().toInt()
                    val keyB = (ShiftSource.get() xor -306).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val tableValue = KeyTable.values[count % KeyTable.values.size].toInt()
                        // The subtracted amount xors a cycling KeyTable entry with index * keyB +
                        // keyA.
                        codes[count] = codec.charOf(codec.codeOf(ch) - (tableValue xor (count * keyB + keyA)))
                        count++
                    }
                    String(codes, 0, count)
                }).append(beforeMessage)
                builder.append(run {
                    val keyA = (MaskSource.get() xor 0x6b3d).toShort().toInt()
                    val keyB = (MaskSource.get() xor 0x33cd).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        val tableValue = KeyTable.values[count % KeyTable.values.size].toInt()
                        // keyA is counted twice in the mixed value, which is xored with the table
                        // entry and then added to the code.
                        val mixed = keyA + keyA + count * keyB
                        codes[count] = codec.charOf((tableValue xor mixed) + codec.codeOf(ch))
                        count++
                    }
                    String(codes, 0, count)
                }).append(beforeMessageIconUrl)
                builder.append(run {
                    val key = (MersenneRandom.nextInt() xor 0x3586.inv()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // One key from MersenneRandom is used here, and the amount subtracted is
                        // key xor index.
                        codes[count] = codec.charOf(codec.codeOf(ch) - (key xor count))
                        count++
                    }
                    String(codes, 0, count)
                }).append(beforeNoti)
                builder.append(run {
                    val keyA = (MersenneRandom.nextInt() xor -0x4596).toShort().toInt()
                    val keyB = (MersenneRandom.nextInt() xor 0x5c01.inv()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // The added shift keyA + index + keyB grows by one per character.
                        codes[count] = codec.charOf(keyA + count + codec.codeOf(ch) + keyB)
                        count++
                    }
                    String(codes, 0, count)
                }).append(expire)
                // A closing label from SingleKeyCipher, keyed from TweakSource, ends the string.
                result = builder.append(SingleKeyCipher.decode("", (TweakSource.get() xor 0x6849).toShort())).toString()
            }
            else -> return null
        }
        return result
    }

    /**
     * The Boolean cast throws if runOperation returns null, so this number must reach the equality
     * branch; the same holds for the Int and String casts below.
     */
    override fun equals(other: Any?): Boolean = runOperation(779114, other) as Boolean

    override fun hashCode(): Int = runOperation(18560) as Int

    override fun toString(): String = runOperation(204848) as String

    fun dispatch(operation: Int, vararg args: Any?): Any? {
        return runOperation(operation, *args)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
