/*
 * Renders a top-aligned row and, after each layout pass, reports two children's measured widths
 * back to the caller. The caller owns the two MutableState values that receive these widths in Dp,
 * so a parent composable can read them and size or align other content. The object is meant to be
 * called like a composable function from inside a composition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref

/**
 * Row with a fixed 36dp spacer, an empty measured text and the item's label.
 * The spacer and the empty text report their measured sizes into the given states;
 * the label is padded vertically by [verticalPadding].
 */
class SpacedRowContent(
    private val modifier: Modifier,
    private val density: Density,
    private val verticalPadding: Ref.FloatRef,
    private val label: AgreementItemBase,
    private val spacerWidth: MutableState<Dp>,
    private val trailingWidth: MutableState<Dp>
) {
    /**
     * The operator lets an instance be called like a composable function, so it must be invoked
     * from composition.
     */
    @Composable
    operator fun invoke() {
        // Children run left to right from the start edge and share a top edge, so the label's top
        // padding offsets its text below the spacer's top.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The callback is remembered per density and converts the placed pixel width to Dp, so
            // at density 2 a 72px width is stored as 36dp; writing the state after placement
            // recomposes any readers of spacerWidth.
            Spacer(
                modifier = Modifier
                    .width(36.dp)
                    .height(36.dp)
                    .onGloballyPositioned(
                        remember(density) {
                            { coordinates: LayoutCoordinates ->
                                spacerWidth.value = with(density) { coordinates.size.width.toDp() }
                            }
                        }
                    )
            )

            // The width this text takes after wrapping its content is converted and written into
            // trailingWidth in the same way as the spacer's width.
            Text(
                text = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .onGloballyPositioned(
                        remember(density) {
                            { coordinates: LayoutCoordinates ->
                                trailingWidth.value = with(density) { coordinates.size.width.toDp() }
                            }
                        }
                    ),
                color = colorResource(id = PdsResources.color.pds_payco_black_dark),
                fontSize = 14.sp,
                style = TextStyles.body
            )

            // The padding is read from the Ref when this composes: 4f gives 4dp above and below. A
            // Ref is not snapshot state, so changing element alone does not recompose the row.
            Text(
                text = label.agreementTitle,
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        start = 0.dp,
                        top = verticalPadding.element.dp,
                        end = 0.dp,
                        bottom = verticalPadding.element.dp
                    ),
                color = colorResource(id = PdsResources.color.pds_payco_black_dark),
                fontSize = 14.sp,
                style = TextStyles.body
            )
        }
    }
}
