/*
 * Maps a Gson field keyed isActive to isActiveYn, whose default is a string built character by
 * character; isYes builds a second string on every read and compares the two.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ActiveYnWrapper(
    @SerializedName("isActive")
    val isActiveYn: String = run {
        val offset = (SecureSeed.key() xor 0x23e1).toShort()
        val shift = (SecureSeed.key() xor 0x1292).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // Each code drops by offset plus its position, then rises by shift, so equal
            // characters map differently at each position.
            codes[index] = strategy.transform(strategy.measure(code) - (offset + index) + shift)
            index++
        }
        String(codes, 0, index)
    }
) {
    val isYes: Boolean
        get() = isActiveYn == (run {
            val offset = (HashKey.key() xor 0x7c58).toShort()
            val step = (HashKey.key() xor 0x75f1).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                val mask = KeyTable.values[index % KeyTable.values.size]
                // The reference string instead takes a KeyTable entry, cycling by index modulo the
                // table size, and XORs it with index times step plus offset.
                codes[index] = strategy.transform(measured - (mask.toInt() xor (index * step + offset)))
                index++
            }
            String(codes, 0, index)
        })
}
