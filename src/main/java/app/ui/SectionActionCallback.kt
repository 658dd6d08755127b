package app.ui

/**
 * Invokes the given callback with two decoded string arguments.
 */
@Suppress("UNCHECKED_CAST")
class SectionActionCallback(val callback: (String, String) -> Unit) : () -> Unit {

    // Modulus for the keyed dispatch, recomputed on every call.
    private val mtXorIdentity: Int
        get() = 0x586C8949 xor MersenneRandom.nextInt()
    private val dispatchKey: Int = 1146882
    override fun invoke() {
        dispatch(dispatchKey)
    }
    fun dispatch(i: Int, vararg a: Any?): Any? {
        // Only the matching key forwards to the callback; any other key yields null.
        return when (i % mtXorIdentity) {
            6662 -> {
                callback(
                    TextDecoder.decode("", (SeedSource.getSeedInt() xor 0xFFFFA3A8.toInt()).toShort()),
                    IntMath.decode("",
                        (DispatchSeed.key() xor 0xF5D).toShort(),
                        (DispatchSeed.key() xor 0x1EB5).toShort(),
                    ),
                )
                Unit
            }
            else -> null
        }
    }
}
