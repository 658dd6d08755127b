/*
 * Wraps a reload of point detail data as a no-argument function: invoke goes through
 * dispatchRefresh, which calls loadPointDetail on the held view model.
 */
package app.ui

import com.ixdatro.presentation.point.detail.PointDetailViewModel
import kotlin.jvm.internal.Lambda

class PointDetailRefreshLambda(
    @JvmField val viewModel: PointDetailViewModel
) : Lambda<Any?>(0), Function0<Any?> {

    private fun dispatchRefresh(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            // Unit marks a handled id, and unmatched ids yield null.
            6662 -> { viewModel.loadPointDetail(); Unit }
            else -> null
        }
    }

    override fun invoke(): Any? = dispatchRefresh(916412)
    fun dispatchEntry(id: Int, vararg args: Any?): Any? = dispatchRefresh(id, *args)
}
