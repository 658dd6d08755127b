/*
 * Flow collector that turns each emitted number into a banner index, wrapping it with modulo, and
 * reports that banner.
 */
package app.ui

import com.ixdatro.payco.entity.banner.FeatureBanner
import kotlinx.coroutines.flow.FlowCollector

class ItemEmitter<T>(private val items: List<FeatureBanner>, private val onItemClick: (position: Int, item: FeatureBanner) -> Unit) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // With 3 banners, an emitted 7 gives position 1; an empty list makes the modulo throw.
        val position = (value as Number).toInt() % items.size
        onItemClick.invoke(position, items[position])
    }
}
