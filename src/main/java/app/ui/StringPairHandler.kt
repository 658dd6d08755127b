/*
 * A two-argument lambda bound to a FlowViewModel. Its branch casts both arguments to String, wraps
 * them in LinkParams and passes that to submitAction.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class StringPairHandler(
    @JvmField val target: FlowViewModel
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Runs the operation selected by the given code.
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                // A null or non-String argument makes these casts throw before anything is
                // submitted.
                val first = os[0] as String
                val second = os[1] as String
                target.submitAction(LinkParams(first, second))
                return Unit
            }
            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = handle(1207534, p1, p2)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
