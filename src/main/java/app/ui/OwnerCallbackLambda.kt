/*
 * Zero-argument lambda; in its handled dispatch branch it calls clearResult on the captured
 * SyncViewModel and returns Unit, and other remainders return null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class OwnerCallbackLambda(@JvmField val owner: SyncViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dispatch(528252)
    }

    // Routes each entry point by its operation code.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                this.owner.clearResult()
                Unit
            }
            else -> null
        }
    }
}
