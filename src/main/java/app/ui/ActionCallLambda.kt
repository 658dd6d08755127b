/*
 * Wraps a deferred call to owner.setApiCall with the stored payload, delay and tag as a
 * no-argument function that can be handed to code which runs it later.
 */
package app.ui

class ActionCallLambda(
    val owner: DigitalGoodsStorageActivity,
    val payload: String,
    val delay: Long,
    val tag: String,
) : () -> Unit {

    private fun dispatchRun(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        6662 -> {
            owner.setApiCall(payload, delay, tag)
            Unit
        }
        else -> null
    }

    override operator fun invoke(): Unit { dispatchRun(127962) }

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchRun(i, *os)
}
