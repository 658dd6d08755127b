/*
 * A zero-argument function that, when invoked, builds a string from per-character shifts and
 * passes it to the stored callback.
 */
package app.ui

internal class StringCallbackThunk(
    private val callback: (String) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // Both seeds are read again on each invoke, and each character is shifted down by shift
        // plus its position plus offset.
        val shift: Short = (SeedGenerator.getCachedInt() xor 0x1635).toShort()
        val offset: Short = (SeedGenerator.getCachedInt() xor 0x2075).toShort()
        callback.invoke(
            // Decodes the obfuscated value passed to the callback
            buildString {
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    appendCodePoint(strategy.transform(strategy.measure(code) - (shift + i) - offset))
                    i++
                }
            },
        )
    }
}
