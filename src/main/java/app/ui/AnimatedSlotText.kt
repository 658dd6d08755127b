/*
 * Draws a text slot whose character animates in whenever the slot changes, with the new one
 * sliding up from below and fading in while the old one vanishes. The labels triple supplies a
 * fallback label, a leading run and a suffix, and two caller-owned Animatable values shift the
 * leading row and the character vertically.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

@Composable
private fun AnimatedSlotText(
    slot: CharSlot,
    labels: Triple<String, String, String>,
    rowOffset: Animatable<Float, AnimationVector1D>,
    charOffset: Animatable<Float, AnimationVector1D>
) {
    val baseLabel = labels.first
    val suffix = labels.third
    // Only the character comes from state, while the labels come from the enclosing call.
    // ExitTransition.None removes old content at once, and the size change snaps after the 100 ms
    // slide, unclipped so the text can draw outside the bounds.
    AnimatedContent(
        targetState = slot,
        transitionSpec =  {
            (slideInVertically(
                animationSpec = tween(
                    durationMillis = 100
                ),
                initialOffsetY =  {
                    it
                }
            ) + fadeIn()).togetherWith(
ExitTransition.None            ) using SizeTransform(
                clip = false,
                sizeAnimationSpec =  {
                        _: IntSize,
 _: IntSize,
                    ->
                    snap(delayMillis = 100)
                }
            )
        }) { state ->
        if (!baseLabel.isNullOrEmpty() && labels.second.isNullOrEmpty()) {
            // Fallback shown only when a base label exists and the middle label is empty.
            Text(
                text = baseLabel,
                style = TextStyles.display,
                color = PaletteColors.paletteColor09(),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // rowOffset is read inside the offset lambda, so moving it shifts this row without
            // recomposing.
            Row(
                    modifier = Modifier.offset { IntOffset(0, rowOffset.value.roundToInt())
            }, verticalAlignment = Alignment.CenterVertically) {
                if (labels.second.length > 1) {
                    // Shows labels.second without its last character, e.g. "abc" shows "ab".
                    Text(
                        text = labels.second.substring(
                            startIndex = 0,
                            endIndex = labels.second.lastIndex
                        ),
                        color = PaletteColors.highlightColor(),
                        style = TextStyles.display,
                    )
                }
                // The target state's character is drawn with its own animated offset.
                if (state.character != 0.toChar()) {
                    // A NUL character means there is nothing to draw.
                    Text(
                        text = state.character.toString(),
                        modifier = Modifier.offset { IntOffset(0, charOffset.value.roundToInt())
                    }, color = PaletteColors.paletteColor04, style = TextStyles.display)
                }
            }
            if (labels.second.isNotEmpty()) {
                // The suffix sits outside the offset row, so neither animated offset moves it.
                Text(
                    text = suffix,
                    color = PaletteColors.paletteColor04,
                    style = TextStyles.display
                )
            }
        }
    }
}
