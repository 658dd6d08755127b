/*
 * Turns a no-argument call into a callback call with one decoded string argument.
 */
package app.ui

class StringCallbackAdapter(val callback: (String) -> Unit) : () -> Unit {

    override fun invoke() {
        dispatch(540382)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                // Both shorts come from separate `SecureSeed.randomInt()` calls, each xor-ed with
                // a constant, and are handed with the text to `decodeStringWithKey`.
                val shift = (SecureSeed.randomInt() xor 0x7f1a).toShort()
                val seed = SecureSeed.randomInt()
                callback(ApkCertLoader.decodeStringWithKey("", shift, (seed xor 0x4b6b).toShort()))
                Unit
            }
            else -> null
        }
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

}
