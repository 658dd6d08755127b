/*
 * Measures merchant text by subcomposition and shares its size through mutable state. Each pass
 * subcomposes the text composable, measures its first child under the incoming constraints and
 * stores its height and width in Dp. It then reports a layout of exactly the measured pixel size
 * and hands placement to a block that reads the same states.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SubcomposeSizeMeasurer(
    val density: Density,
    val textState: MutableState<String>,
    val heightState: MutableState<Dp>,
    val widthState: MutableState<Dp>,
    val visibleState: MutableState<Boolean>
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(subcomposeScope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // first() throws if the composable emits no layout node.
        val measurable = subcomposeScope.subcompose(StringDecoder2.decodeWithKeyA("", (RegisterBank.computeIntHash() xor 0x19e4).toShort(), (RegisterBank.computeIntHash() xor 0x213a).toShort())) {
            MerchantTextComposable(textState)
        }.first().measure(constraints)

        // Record the measured size in Dp before placing the content
        heightState.value = density.run { measurable.height.toDp() }
        widthState.value = density.run { measurable.width.toDp() }

        return subcomposeScope.layout(
            measurable.width,
            measurable.height,
            placementBlock = DateFilterLayoutLambda(subcomposeScope, widthState, heightState, visibleState, textState, constraints)
        )
    }
}
