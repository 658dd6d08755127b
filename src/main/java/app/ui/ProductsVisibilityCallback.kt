package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.widget.FitLoanAnimatedExampleProductsView

/**
 * Request listener that follows a simple visibility rule for the
 * [FitLoanAnimatedExampleProductsView]'s container:
 *   * resource ready → show the container
 *   * load failure → hide the container
 */
class ProductsVisibilityCallback(
    private val view: FitLoanAnimatedExampleProductsView,
) : GlideRequestListenerBase() {
    /** Show the container once the resource is ready. */
    override fun onResourceReadyInternal(resource: Any?) {
        with(view.binding) { container.setVisibility(View.VISIBLE) }
    }

    /** Hide the container after a load failure. */
    override fun onLoadFailedInternal(exception: Exception?) {
        with(view.binding) { container.setVisibility(View.INVISIBLE) }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x586c8949 xor KeyRoot.value())
        when (reduced) {
            1 -> onLoadFailedInternal(args[0] as Exception?)
            2 -> onResourceReadyInternal(args[0])
            else -> return super.dispatch(reduced, *args)
        }
        return null
    }
}
