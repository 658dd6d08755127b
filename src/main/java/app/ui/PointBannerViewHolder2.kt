/*
 * View holder for a point banner row that keeps its ItemSelector and lazily resolves a layout
 * value from the item view. layoutOf reads that lazy value through dispatchLayout, which casts it
 * to LinearLayout for remainder 44 and returns null otherwise.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class PointBannerViewHolder2(
    val adapter: ItemSelector,
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * The value is computed on the first read of layout.value by invoking the LinearLayoutFinder
     * built for this view, and lazy caches it for later reads.
     */
    val layout: Lazy<Any?> = lazy(LinearLayoutFinder(view) as Function0<Any?>)

    companion object {
        @JvmStatic
        fun layoutOf(holder: PointBannerViewHolder2): LinearLayout? {
            return dispatchLayout(739974, holder) as LinearLayout?
        }

        @JvmStatic
        fun dispatchLayout(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x586c8949 xor SeedProviderT.nextSeed())) {
                44 -> {
                    val value = (args[0] as PointBannerViewHolder2).layout.value
                    // The cast throws if the lazy value is null or is not a LinearLayout.
                    return value as LinearLayout
                }
            }
            return null
        }
    }
}
