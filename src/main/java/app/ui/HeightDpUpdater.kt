/*
 * Layout callback that stores a node's measured height, converted from pixels to Dp using the
 * given density, in a shared MutableState. Each call replaces the state value, so readers of
 * heightDp observe the latest height.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * 배치된 높이를 Dp로 변환해 상태에 저장하는 콜백.
 */
class HeightDpUpdater(
    @JvmField val density: Density,
    @JvmField val heightDp: MutableState<Dp>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(p1: LayoutCoordinates) {
        dispatch(
            710203,
            p1,
        )
    }

    fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any? {
        when (_opq % (0x586C8949 xor SeedGenerator.getCachedInt())) {
            6663 -> {
                val coords = _args[0] as LayoutCoordinates

                // The height is in integer pixels; e.g. 300 px at density 2.0 becomes 150.dp.
                val px = coords.size.height
                heightDp.value = with(density) { px.toDp() }
                return Unit
            }

            else -> return null
        }
    }
}
