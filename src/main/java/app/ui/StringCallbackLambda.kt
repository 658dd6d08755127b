/*
 * No-argument callback that passes holder.url to callback, or an empty string when url is null. It
 * does this only when handle's remainder is 6662.
 */
package app.ui

class StringCallbackLambda(
    val callback: (String) -> Unit,
    val holder: LinkContent
) : () -> Unit {

    override fun invoke() {
        handle(1195402)
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                callback(holder.url ?: "")
            }
            else -> return null
        }
        return Unit
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
