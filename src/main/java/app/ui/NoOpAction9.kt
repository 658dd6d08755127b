/*
 * Shared no-argument action with no effect: invoke passes a fixed code to runBranch, which only
 * ever returns Unit or null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

    object NoOpAction9 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        runBranch(200742)
    }

    private fun runBranch(p: Int, vararg args: Any?): Any? {
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                return Unit
            }
            else -> return null
        }
    }

    fun dispatch(p: Int, vararg args: Any?): Any? {
        return runBranch(p, *args)
    }
}
