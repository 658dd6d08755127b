/*
 * Draws a labelled toggle checkbox as one clickable row and exposes it as a (Composer, Int)
 * function, so it can be passed where compiled composable content is expected. Checked and enabled
 * state live in shared MutableState objects that drive the icon, the click handler and the
 * accessibility labels. The measuredWidth and measuredHeight holders are handed to layout
 * callbacks so the caller can read sizes from them.
 */
package app.ui

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType

import kotlin.jvm.internal.Ref

/**
 * The content lambda below captures each constructor value, so the state holders are read on every
 * composition rather than copied once.
 */
class ToggleCheckboxContent(
    private val modifier: Modifier,
    private val enabled: MutableState<Boolean>,
    private val checked: MutableState<Boolean>,
    private val onCheckedChange: (Boolean) -> Unit,
    private val context: Context,
    private val density: Density,
    private val iconScale: Float,
    private val imageType: PaycoToggleImageType,
    private val textColor: Color,
    private val textStyle: TextStyle,
    private val paddingRef: Ref.FloatRef,
    private val label: String,
    private val measuredWidth: MutableState<Dp>,
    private val measuredHeight: MutableState<Dp>
) : Function2<Composer, Int, Unit> {

    // Clickable row: toggle icon, an empty text that is only measured, and the label.
    private val content: @Composable () -> Unit = {
        Row(
            modifier = modifier.clickable(
                enabled = enabled.value,
                onClickLabel = stringResource(
                    if (checked.value) PdsResources.string.pds_checkbox_checked_accessibility
                    else PdsResources.string.pds_checkbox_unchecked_accessibility
                ),
                onClick = CheckboxToggle(checked, onCheckedChange, context)
            )
        ) {
            // The icon's semantics come from ToggleSemantics, using the same enabled, label and
            // checked state as the label text. remember(density) reuses one ComposeHeightTracker
            // per density and builds a new one, still tied to measuredWidth, when density changes.
            PaycoToggle.render(
                Modifier
                    .semantics(properties = ToggleSemantics(enabled, label, context, checked))
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned(
                        remember(density) { ComposeHeightTracker(density, measuredWidth) }
                    ),
                iconScale,
                imageType,
                checked,
                enabled
            )
            // This text uses the label's color and style but has no characters, so its positioning
            // callback sees the size of that style with empty content. remember(density) keys
            // HeightDpUpdater the same way as the icon's tracker.
            Text(
                "",
                Modifier
                    .wrapContentWidth()
                    .onGloballyPositioned(
                        remember(density) { HeightDpUpdater(density, measuredHeight) }
                    ),
                textColor,
                style = textStyle
            )
            // Top and bottom padding equal paddingRef.element in dp, read at composition time. A
            // Ref is not Compose state, so changing it alone does not recompose this row.
            Text(
                label,
                Modifier
                    .semantics(properties = CheckboxDescriptionSemantics(enabled, label, context, checked))
                    .wrapContentWidth()
                    .padding(0.dp, Dp(paddingRef.element), 0.dp, Dp(paddingRef.element)),
                textColor,
                style = textStyle
            )
        }
    }

    // A composable lambda is compiled to a (Composer, Int) -> Unit; this class forwards to it.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
