/*
 * Draws a square tap target of sizeDp above a text label, and a tap flips the isA state and passes
 * the new value to onToggleB, but only while isB is true. The label is indented from the start by
 * half of the extra width the Column has beyond the label. Both widths are stored in remembered Dp
 * states that onGloballyPositioned fills in. Each measurement writes a state that the offset
 * calculation reads, so the indent is worked out again on the composition after layout.
 * PreviewToggle shows one instance with remembered states.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType

@Composable
fun ToggleImage(
    modifier: Modifier = Modifier
        .wrapContentWidth()
        .wrapContentHeight(),
    sizeDp: Dp = 24.dp,
    type: PaycoToggleImageType = PaycoToggleImageType.XR,
    isA: MutableState<Boolean> = mutableStateOf(false),
    isB: MutableState<Boolean> = mutableStateOf(true),
    onToggleB: ((Boolean) -> Unit)? = null,
    content: String = "",
    textColor: Color = colorResource(R.color.pds_payco_black),
    textStyle: TextStyle = PdsTextStyles.toggleLabel
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Width of the measured Column, which stays 0.dp until the first layout pass reports it, so
    // the first composition has no indent.
    val containerWidth = remember { mutableStateOf(0.dp) }
    val contentWidth = remember { mutableStateOf(0.dp) }
    // Half of the free space when the container is wider than the label, else no offset
    var offset = if ((getSizeDp(containerWidth) - getOffsetDp(contentWidth)).dp > 0.dp) {
        (getSizeDp(containerWidth) - getOffsetDp(contentWidth)).dp / 2
    } else {
        // Example: a 100dp Column with a 60dp label gives (100 - 60) / 2 = 20dp, and a label as
        // wide as the Column or wider gives 0dp.
        0.dp
    }
    MaterialTheme {
        Column(
            modifier = modifier.onGloballyPositioned {
                // The pixel width is converted to dp with the current density so it can be
                // compared with the label width.
                containerWidth.value = with(density) { it.size.width.toDp() }
            }
        ) {
            Box(
                modifier = Modifier
                    .size(sizeDp)
                    .clickable(enabled = isB.value) {
                        // The state is flipped first and then reported, so onToggleB gets the
                        // value after the tap.
                        isA.value = !isA.value
                        onToggleB?.invoke(isA.value)
                    }
            )
            Text(
                text = content,
                modifier = Modifier
                    .padding(start = offset)
                    .onGloballyPositioned {
                        // This callback comes after the padding, so the recorded width leaves out
                        // the start offset.
                        contentWidth.value = with(density) { it.size.width.toDp() }
                    },
                color = textColor,
                style = textStyle
            )
        }
    }
}
@Preview(showBackground = true)
@Composable
fun PreviewToggle() {
    ToggleImage(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight(),
        sizeDp = 24.dp,
        type = PaycoToggleImageType.XR,
        isA = remember { mutableStateOf(false) },
        isB = remember { mutableStateOf(true) },
        onToggleB = {},
        content = ""
    )
}

/**
 * Unwraps the Dp held in the state to its raw float, and getOffsetDp does the same.
 */
fun getSizeDp(sizeDp: MutableState<Dp>): Float = sizeDp.value.value
fun getOffsetDp(sizeDp: MutableState<Dp>): Float = sizeDp.value.value
