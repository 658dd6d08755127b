/*
 * Lays out one full-width section: a row whose left part stacks a placeholder line under
 * caller-supplied content, with an optional body on the right, and optionally a divider
 * underneath. On top of the divider sits a horizontal slide animation driven by the shared visible
 * state, so it runs whenever that state flips. The title is only tested for emptiness and is never
 * drawn.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Every property is fixed at construction. Only visible can change afterwards, because it is a
 * State that Content reads.
 */
class AnimatedSectionContent(
    private val showDivider: Boolean,
    private val body: (@Composable () -> Unit)?,
    private val title: String,
    private val text: String,
    private val textStyle: TextStyle,
    private val visible: State<Boolean>
) {
    @Composable
    fun Content(
        content: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Row measures the unweighted body first, so weight(1f) gives this box whatever
                // width remains. With no body it fills the row.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Placeholder text is shown only while there is no title
                    if (title.isEmpty()) {
                        // Box stacks its children at TopStart, so the placeholder and content()
                        // overlap, with content() drawn on top because it comes later.
                        Text(
                            text = text,
                            modifier = Modifier.fillMaxWidth(),
                            color = PaletteColors.paletteColor09,
                            textAlign = TextAlign.Start,
                            style = textStyle
                        )
                    }
                    content()
                }
                // A null body emits nothing here.
                body?.invoke()
            }
            if (showDivider) {
                // The 4dp top padding spaces the divider from the row. The Box layers the divider
                // and the animated overlay at the same origin.
                Box(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = PaletteColors.paletteColor09
                    )

                    // Reading visible.value here makes a state change recompose and start the
                    // slide. With a 300px width, the overlay enters from x=300 to 0 and exits from
                    // 0 to -300. clipToBounds keeps the sliding part from drawing outside this
                    // box.
                    AnimatedVisibility(
                        modifier = Modifier
                            .clipToBounds()
                            .fillMaxWidth(),
                        visible = visible.value,
                        enter = slideInHorizontally(
                            initialOffsetX = { +it }
                        ),
                        exit = slideOutHorizontally(
                            targetOffsetX = { -it }
                        ),
                        content = AnimatedBodyLambda.func
                    )
                }
            }

        }
    }


}
