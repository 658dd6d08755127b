/*
 * Acts as a Boolean callback: invoke passes the value to handle, which picks a branch from the
 * selector's remainder against a MersenneRandom-mixed key.
 */
package app.ui

object BooleanConsumer : (Boolean) -> Unit {

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {

            0x1a07 -> {
                os[0] as Boolean
                Unit
            }

            else -> null
        }
    }

    override fun invoke(value: Boolean) {
        handle(782983, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
