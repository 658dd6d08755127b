/*
 * Wraps a string callback as a no-argument function that decodes a text each time it is invoked
 * and passes the result on.
 */
package app.ui

class DecodedStringCallback(
    private val callback: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Decode the obfuscated argument before handing it to the callback.
        val key = (SeedGenerator.getCachedInt() xor 0x6327).toShort().toInt()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(c)
            val len = strategy.measure(c)
            val mixed = key xor i
            // (a and b) + (a or b) equals a + b, so this is (key xor index) + length; for example,
            // key 6, index 1 and length 2 give 7 + 2 = 9.
            chars[i] = strategy.transform((mixed and len) + (mixed or len))
            i++
        }
        callback(String(chars, 0, i))
    }
}
