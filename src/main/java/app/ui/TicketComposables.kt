/*
 * Stateless Compose pieces for a ticket widget: a label image, a tinted meal-ticket badge, a title
 * chip, a spinning refresh icon and a full-width action button. Each component applies the
 * caller's modifier to an outer container and styles its inner content on a fresh Modifier. The
 * @Preview functions wrap these components, or loading, error and empty placeholders, in AppTheme
 * and attach semantic test tags. No state is shared between functions; renderToggle keeps its own
 * animation and interaction state through remember.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

/**
 * Description: Master label image
 */
@Composable
fun renderMasterLabel(modifier: Modifier) {
    // The caller's modifier applies only to the outer Box, while the 58dp size and TopStart
    // alignment stay fixed on the image inside it.
    Box(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.img_master_label),
            contentDescription = "",
            modifier =
            Modifier
                .size(58.dp)
                .align(alignment = Alignment.TopStart)
        )
    }
}

/**
 * Description: Meal ticket master badge
 */
@Composable
fun renderMealTicket(modifier: Modifier, color: Color, backgroundColor: Color) {
    Box(modifier = modifier) {
        // Background comes before padding in the chain, so the 4dp rounded fill also covers the
        // 7dp by 4dp padding, and spacedBy(2.dp) places a 2dp gap between icon and text.
        Row(
            modifier =
            Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(size = 4.dp))
                .padding(horizontal = 7.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint uses the same color as the text, so the icon and the label change together
            // with whatever color the caller passes.
            Image(
                painter = painterResource(R.drawable.ic_meal_ticket_bundle_master),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(color = color)
            )
            Text(
                text = stringResource(R.string.mealticket_common_master),
                color = color,
                style = TextStyles.badge
            )
        }

    }
}

/**
 * Description: Ticket title
 */
@Composable
fun renderTicketTitle(modifier: Modifier, text: String, color: Color, backgroundColor: Color) {
    Box(modifier = modifier) {
        // Uses the same chip pattern as the meal-ticket badge, but with 6dp horizontal padding and
        // a centered single text.
        Box(
            modifier =
            Modifier
                .background(color = backgroundColor, shape = RoundedCornerShape(size = 4.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = color,
                style = TextStyles.badge
            )
        }
    }
}

/**
 * Description: Refresh toggle
 */
@Composable
fun renderToggle(
    modifier: Modifier,
    toggle: Boolean = false,
    onSelectToggle: (Boolean) -> Unit
) {
    // With toggle true, the angle animates from 0 to 360 over 1000ms and restarts, giving a
    // continuous spin. With toggle false, start and target are both 0, so the angle stays at 0 and
    // the icon stays still.
    val transition = rememberInfiniteTransition(label = "")
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = if (toggle) 360f else 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000)
        ),
        label = ""
    )

    // A click passes true to onSelectToggle whatever the current toggle value is, so the caller
    // must feed toggle back in to start the spin. The ripple is unbounded with a 12dp radius, and
    // remember keeps one interaction source across recompositions.
    val clickModifier = modifier.clickable(
        indication = ripple(bounded = false, radius = 12.dp),
        interactionSource = remember { MutableInteractionSource() },
        onClickLabel = ""
    ) { onSelectToggle(true) }

    Image(
        painter = painterResource(R.drawable.ic_ticket_refresh),
        contentDescription = null,
        modifier = clickModifier.graphicsLayer {
            // The angle is read inside the graphicsLayer block, so each frame updates only the
            // layer's rotation about its center and does not rebuild the image.
            rotationZ = angle
        }
    )

}

/**
 * Description: Button render
 */
@Composable
fun renderActionButton(
    modifier: Modifier,
    text: String,
    icon: Painter? = painterResource(R.drawable.ic_barcode),
    backgroundColor: Color = AppColors.buttonBackground,
    color: Color = AppColors.buttonContent,
    onClick: () -> Unit
) {
    // The icon default is resolved through painterResource during composition. Passing null
    // explicitly drops the icon, so only the text is shown.
    Box(modifier = modifier) {
        // Order matters here: clip comes first, so the ripple and background stay inside the 10dp
        // rounded shape. Clickable sits before padding, so the 15dp padded area is also tappable,
        // and fillMaxWidth stretches the button to the outer Box's width.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(size = 10.dp))
                .clickable(onClickLabel = text, onClick = onClick)
                .background(backgroundColor)
                .fillMaxWidth()
                .padding(15.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When the icon is null, the Row has a single child, so spacedBy adds no gap.
                icon?.let {
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(color)
                    )
                }
                Text(
                    text = text,
                    color = color,
                    style = TextStyles.button,
                )
            }
        }
    }
}

/**
 * Description: Spinner render
 */
@Preview(group = "Components")
@Composable
fun previewSpinner() = AppTheme {
    // Shows a fixed 50dp spinner whose semantics give it an accessibility description.
    CircularProgressIndicator(
        modifier = Modifier
            .size(50.dp)
            .semantics {
                contentDescription = "Loading"
            },
        color = AppColors.White_100
    )
}

/**
 * Description: Loading Preview
 */
@Preview(group = "Loading Ticket")
@Composable
fun previewLoading() = AppTheme {
    // The semantic test tag lets UI tests find this loading placeholder by
    // TagsLoadingTicketWidget.WIDGET.
    Box(
        modifier =
        Modifier.fillMaxSize()
            .semantics {
                testTag = TagsLoadingTicketWidget.WIDGET
            },
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = AppColors.Green_60)
    }
}

/**
 * Description: Error Preview
 */
@Preview(group = "Error Ticket")
@Composable
fun previewError() = AppTheme {
    // Uses the same full-size centered layout as the loading preview, with a fixed error text and
    // its own test tag.
    Box(
        modifier =
        Modifier.fillMaxSize()
            .semantics {
                testTag = TagsErrorTicketWidget.WIDGET
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Something went wrong",
            color = AppColors.White_100,
            style = TextStyles.YR
        )
    }
}

/**
 * Description: Empty portfolio Preview
 */
@Preview(group = "Empty Portfolio Ticket")
@Composable
fun previewEmpty() = AppTheme {
    // Uses the same layout again for the empty state, tagged with TagsEmptyTicketWidget.WIDGET.
    Box(
        modifier =
        Modifier.fillMaxSize()
            .semantics {
                testTag = TagsEmptyTicketWidget.WIDGET
            },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Empty portfolio",
            color = AppColors.White_100,
            style = TextStyles.YR
        )
    }
}

/**
 * Description: Label preview
 */
@Preview(group = "Label")
@Composable
fun previewLabel() = AppTheme {
    Box(
        modifier =
        Modifier.size(200.dp)
            .semantics {
                testTag = TagsMasterTicketWidget.LABEL
            }
    ) {
        // The align modifier comes from the surrounding BoxScope and centers the label's outer Box
        // inside the 200dp preview.
        renderMasterLabel(modifier = Modifier.align(alignment = Alignment.Center))
    }
}

/**
 * Description: Refresh preview
 */
@Preview(group = "Refresh")
@Composable
fun previewRefresh() = AppTheme {
    // CardColors takes four colors by position: container, content, disabled container and
    // disabled content.
    Card(
        colors = CardColors(AppColors.Green_80, AppColors.Blue_80, AppColors.Green_80, AppColors.Purple_80),
        modifier =
        Modifier.size(200.dp)
            .semantics {
                testTag = TagsMasterTicketWidget.REFRESH_ACTION
            }
    ) {
        // Passing toggle true makes the preview show the spinning state, and the empty callback
        // means a click changes nothing.
        renderToggle(
            modifier = Modifier.padding(20.dp),
            toggle = true,
            onSelectToggle = {

            }
        )
    }
}

/**
 * Description: Action button preview
 */
@Preview(group = "Button")
@Composable
fun previewActionButton() = AppTheme {
    // Only text and onClick are given, so the default barcode icon and the default AppColors
    // button colors are shown.
    renderActionButton(
        modifier = Modifier.padding(20.dp),
        text = "Scan",
        onClick = {

        }
    )
}
