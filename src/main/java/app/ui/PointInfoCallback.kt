/*
 * Reacts to the outcome of a StoppableWorker task for a PaycoMainPointInfoView. onSuccess and
 * onError pass their own codes to handleEvent, which reduces the code by the
 * MersenneRandom-derived modulus and handles selectors 2 and 1 itself. Any other selector goes to
 * the parent's dispatch.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.point.widget.point.info.PaycoMainPointInfoView

class PointInfoCallback(private val infoView: PaycoMainPointInfoView) : StoppableWorker() {
    override fun onSuccess(result: Any?) {
        handleEvent(958272, result)
    }

    override fun onError(error: Exception) {
        handleEvent(24261, error)
    }

    // Handles the local selectors and hands the rest to the parent dispatcher.
    private fun handleEvent(code: Int, vararg args: Any?): Any? {
        val selector = code % (0x586C8949 xor MersenneRandom.nextInt())
        when (selector) {
            2 -> {
                // Selector 2 reveals the content view with animateVisible, without reading the
                // result.
                infoView.binding.contentView.animateVisible(500)
                return null
            }
            1 -> {
                // Selector 1 prints the error to standard output; args[0] must be an Exception or
                // the cast fails.
                println(args[0] as Exception)
                return null
            }
        }
        return super.dispatch(selector, *args)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleEvent(code, *args)
    }
}
