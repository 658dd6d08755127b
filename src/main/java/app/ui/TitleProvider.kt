/*
 * Extends CouponException with a detail message that is a string built at run time.
 * getDetailMessage passes a fixed code to buildTitle, and when the reduced code is not the handled
 * case, buildTitle hands the same arguments to the parent's dispatcher.
 */
package app.ui

class TitleProvider : CouponException() {
    private fun buildTitle(n: Int, vararg os: Any?): Any? {
        val index = n % (MersenneRandom.nextInt() xor 0x586c8949)
        return when(index){
            1 -> {
                // The key is seed xor 0xc39, which is 3129, truncated to a Short.
                val seed = KeyTable.getIntValue(); val key = ((seed or 0xc39) and (seed.inv() or 3129.inv())).toShort(); val encoded = ""; var i = 0
                val codes = IntArray(encoded.length)
                // Decodes the obfuscated string one code point at a time
                val stringCursor = StringCursor(encoded)
                while (stringCursor.hasNext()) {
                    val c1 = stringCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(c1)
                    val charDelta = strategy.measure(c1)
                    val k2 = ShortTable.values[i % ShortTable.values.size].toInt()
                    val k = (key + key) + i
                    // This is k2 xor k plus the character's measured delta, with k2 stepping
                    // through ShortTable by index modulo its size.
                    val newCharFrom1 = (((k2 or k) and (k2.inv() or k.inv()))) + charDelta
                    codes[i] = strategy.transform(newCharFrom1)
                    i = (i and 1) + (i or 1)
                }
                String(codes, 0, i)
            }
            else -> super.invokeDispatch(index, *os)
        }
    }
    /**
     * The cast to String throws if the dispatch falls through to a parent case that returns
     * anything else.
     */
    override fun getDetailMessage(): String = buildTitle(800581) as String
    override fun invokeDispatch(n: Int, vararg os: Any?): Any? = buildTitle(n, *os)
}
