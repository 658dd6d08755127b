/*
 * A no-argument function that sends NoOpToken to a PointOfferwallHistoryViewModel as an event.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class PointHistoryLoader2(viewModel: PointOfferwallHistoryViewModel) : () -> Any? {
    @JvmField val viewModel = viewModel
    private fun app_ui_PointHistoryLoader2_invoke(selector: Int, vararg args: Any?): Any? {
        if (selector % (MersenneRandom.nextInt() xor 0x586C8949) != 6662) {
            return null
        }
        viewModel.handleEvent(NoOpToken as MarkerInterface4)
        // Unit means the event was sent. Null means the modulo check, which needs 6662, failed.
        return Unit
    }

    override fun invoke(): Any? {
        return app_ui_PointHistoryLoader2_invoke(200742)
    }
    fun dispatch(selector: Int, vararg args: Any?): Any? = app_ui_PointHistoryLoader2_invoke(selector, *args)
}
