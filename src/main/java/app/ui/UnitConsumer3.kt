/*
 * Singleton one-argument lambda that accepts a TermsGroupModel and ignores it; acceptValue returns
 * Unit only for a remainder of 6663.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object UnitConsumer3 : Lambda<Unit>(1), Function1<TermsGroupModel<*>, Unit> {

    private fun acceptValue(seed: Int, vararg args: Any?): Any? {
        if (seed % (0x586c8949 xor DispatchSeed.value()) != 6663) return null
        return Unit
    }

    override fun invoke(p1: TermsGroupModel<*>) {
        // The argument is passed along but never read.
        acceptValue(661683, p1)
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? = acceptValue(seed, *args)
}
