/*
 * Collects MenuScreen emissions into the history view model's UI state. One case builds a fresh
 * collector holding the emitted value in result. Another reads result and, when it is non-null,
 * posts it to uiState. A third chains the first two on the copy.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class OfferwallHistoryCollector(
    @JvmField val model: PointOfferwallHistoryViewModel
) : suspend (MenuScreen?) -> Unit {
    /**
     * This field is filled only on copies, before their state-pushing step runs.
     */
    @JvmField var result: Any? = null

    override suspend fun invoke(p1: MenuScreen?) {
        dispatchSuspend(1037714, p1)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? = dispatchSuspend(tag, *args)

    private fun dispatchSuspend(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            3 -> {
                // A fresh copy holds the emitted value.
                val created = OfferwallHistoryCollector(model).apply {
                    result = args[0]
                }
                return created
            }
            6 -> {
                val screen = result as MenuScreen?
                if (screen != null) {
                    // Null emissions are skipped, so uiState keeps its previous screen.
                    model.uiState.setValue(screen)
                }
                return Unit
            }
            6664 -> {
                // The first call must yield a collector, or the cast throws; the second step then
                // runs on that copy, so the original's result stays untouched.
                val step = dispatchSuspend(181953, args[0] as MenuScreen?) as OfferwallHistoryCollector
                return step.dispatchSuspend(958276, Unit)
            }
            else -> return null
        }
    }
}
