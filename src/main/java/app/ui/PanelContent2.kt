/*
 * Renders a column with a 200dp rounded panel showing a decoded label plus the model's current
 * offset. A small square marker sits above the panel when visibleState is false and below it when
 * true. Its x position follows offsetState, converted from pixels to dp.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

class PanelContent2(val model: DropdownPopupPositioner) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val density = LocalDensity.current

            // 状态为 false 时在内容上方显示标记
            if (!model.visibleState.value) {
                // Shifted left by 5dp, half the 10dp width, so the square is centred on the
                // offset; e.g. 300px at density 2 gives 150dp - 5dp = 145dp, spanning 145 to
                // 155dp.
                Box(
                    modifier = Modifier
                        .offset(
                            x = with(density) { model.offsetState.value.toDp() - 5.dp },
                            y = 0.dp
                        )
                        .size(10.dp)
                        .background(paletteColor03)
                )
            }

            // 弹出框内容
            Box(modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .height(200.dp)
                .fillMaxWidth()
                .background(paletteColor25), contentAlignment = Alignment.TopStart) {
                val offset = model.offsetState.value
                // The label is the decodeWithOffset result for two Short keys, each
                // KeySeed.current() xored with a constant, followed by the raw pixel offset.
                Text(buildString {
                    append(
                        decodeWithOffset(
                            "",
                            (KeySeed.current() xor 10389).toShort(),
                            (KeySeed.current() xor 13375).toShort()
                        )
                    )
                    append(offset)
                }, modifier = Modifier.padding(20.dp))
            }

            // 状态为 true 时在内容下方显示标记
            if (model.visibleState.value) {
                // Shifted left by 10dp, half this 20dp width, so it is centred on the same offset
                // as the upper marker.
                Box(
                    modifier = Modifier
                        .offset(
                            x = with(density) { model.offsetState.value.toDp() - 10.dp },
                            y = 0.dp
                        )
                        .size(20.dp)
                        .background(paletteColor19)
                )
            }
        }
    }
}
