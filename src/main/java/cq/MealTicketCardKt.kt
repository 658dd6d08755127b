/*
 * Supplies Compose previews and six card variants built around a MealTicketInfo. Each preview
 * function renders MealTicketPreviewScreen with one fixed sample from MealTicketPreviewSamples, so
 * the previews differ only in the data they show. Each variant passes its modifier and ticket
 * unchanged to MealTicketCard, puts one or two button composables in the left and middle action
 * slots, hands onCardClick straight through as actionRight, and fills customBody with a composable
 * that takes only the ticket. The variants keep no state of their own.
 */
package cq

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import app.ui.MealTicketCard
import app.ui.MealTicketCardContent9
import app.ui.MealTicketComposable5
import app.ui.MealTicketContent14
import app.ui.MealTicketContent19
import app.ui.MealTicketContent3
import app.ui.MealTicketContent8
import app.ui.MealTicketDetailContent
import app.ui.MealTicketItemComposable2
import app.ui.MealTicketItemContent2
import app.ui.MealTicketItemLambda
import app.ui.MealTicketListContent
import app.ui.MealTicketQrButton
import app.ui.MealTicketUseButton3
import app.ui.MealTicketUseButton7
import app.ui.MealTicketUseComposable2
import app.ui.MealTicketUseLambda
import app.ui.MealTicketUsingButton
/**
 * showSystemUi makes the preview tooling draw the device status and navigation bars around the
 * rendered screen.
 */
@Preview(showSystemUi = true)
@Composable
fun previewTicketThird() {
    // Adding another preview means adding a sample to MealTicketPreviewSamples and another
    // annotated function in this form.
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.thirdSample)
}

@Preview(showSystemUi = true)
@Composable
fun previewTicketFirst() {
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.firstSample)
}

@Preview(showSystemUi = true)
@Composable
fun previewTicketEighth() {
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.eighthSample)
}

@Preview(showSystemUi = true)
@Composable
fun previewTicketSeventh() {
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.seventhSample)
}

@Preview(showSystemUi = true)
@Composable
fun previewTicketFourth() {
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.fourthSample)
}

@Preview(showSystemUi = true)
@Composable
fun previewTicketSixth() {
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.sixthSample)
}

@Preview(showSystemUi = true)
@Composable
fun previewTicketFifth() {
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.fifthSample)
}

@Preview(showSystemUi = true)
@Composable
fun previewTicketSecond() {
    MealTicketPreviewScreen(sample = MealTicketPreviewSamples.secondSample)
}

/**
 * Two-action layout: onUseClick reaches the left-slot button, and onCardClick is given to
 * MealTicketCard as a plain function rather than wrapped in a composable, so actionRight takes a
 * callback and not UI. actionMiddle is left out, so MealTicketCard's default for that parameter
 * applies.
 */
@Composable
internal fun MealTicketTwoActions(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    // The same ticket goes to the card, the slot button and the body, so all three read one
    // instance.
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketUseButton7(
                ticket = ticket,
                onUseClick = onUseClick,
            )
        },
        actionRight = onCardClick,
        customBody = {
            MealTicketContent13(ticket = ticket)
        },
    )
}

/**
 * Three-action layout whose wiring is easy to misread: onMiddleClick drives the left slot and
 * onUseClick the middle slot, each handed to its button under the parameter name onCardClick.
 * Swapping the arguments at a call site swaps which slot fires which handler.
 */
@Composable
internal fun MealTicketThreeActions(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onMiddleClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketUseComposable2(
                onCardClick = onMiddleClick,
                ticket = ticket,
            )
        },
        actionMiddle = {
            MealTicketUseButton3(
                onCardClick = onUseClick,
                ticket = ticket,
            )
        },
        actionRight = onCardClick,
        customBody = { MealTicketContent8(ticket = ticket) },
    )
}

/**
 * Same shape as MealTicketTwoActions, but the left slot uses MealTicketUseButton3, which gets
 * onUseClick under the name onCardClick, and the body is MealTicketContent3.
 */
@Composable
internal fun MealTicketTwoActionsAlt(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketUseButton3(
                onCardClick = onUseClick,
                ticket = ticket,
            )
        },
        actionRight = onCardClick,
        customBody = { MealTicketContent3(ticket = ticket) },
    )
}

/**
 * Same slot mapping as MealTicketThreeActions: onMiddleClick feeds the left-slot
 * MealTicketQrButton and onUseClick the middle-slot MealTicketUsingButton, both under the name
 * onCardClick.
 */
@Composable
internal fun MealTicketThreeActionsAlt(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onMiddleClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketQrButton(
                onCardClick = onMiddleClick,
                ticket = ticket,
            )
        },
        actionMiddle = {
            MealTicketUsingButton(
                onCardClick = onUseClick,
                ticket = ticket,
            )
        },
        actionRight = onCardClick,
        customBody = { MealTicketItemLambda(ticket = ticket) },
    )
}

/**
 * onUseClick reaches the left-slot component under the name onSaveClick, so renaming it there does
 * not change which handler runs.
 */
@Composable
internal fun MealTicketTwoActionsB(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketItemContent2(
                ticket = ticket,
                onSaveClick = onUseClick,
            )
        },
        actionRight = onCardClick,
        customBody = { MealTicketListContent(ticket = ticket) },
    )
}

/**
 * The left slot receives onMiddleClick as onGiftClick, and the middle slot receives onUseClick
 * under its own name.
 */
@Composable
internal fun MealTicketThreeActionsB(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onMiddleClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketCardLambda4(
                ticket = ticket,
                onGiftClick = onMiddleClick,
            )
        },
        actionMiddle = {
            MealTicketItemComposable2(
                ticket = ticket,
                onUseClick = onUseClick,
            )
        },
        actionRight = onCardClick,
        customBody = { MealTicketCardContent9(ticket = ticket) },
    )
}

/**
 * Two-action layout with MealTicketComposable5 in the left slot and MealTicketContent19 as the
 * body; actionMiddle again falls back to MealTicketCard's default.
 */
@Composable
internal fun MealTicketTwoActionsC(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketComposable5(
                onUseClick = onUseClick,
                ticket = ticket,
            )
        },
        actionRight = onCardClick,
        customBody = { MealTicketContent19(ticket = ticket) },
    )
}

/**
 * The left-slot MealTicketUseLambda gets onMiddleClick under the name onUseClick, while the
 * middle-slot MealTicketDetailContent gets the real onUseClick, so the same parameter name carries
 * different handlers in the two slots.
 */
@Composable
internal fun MealTicketThreeActionsC(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onCardClick: (MealTicketInfo) -> Unit,
    onMiddleClick: (MealTicketInfo) -> Unit,
    onUseClick: (MealTicketInfo) -> Unit,
) {
    MealTicketCard(
        modifier = modifier,
        ticket = ticket,
        actionLeft = {
            MealTicketUseLambda(
                ticket = ticket,
                onUseClick = onMiddleClick,
            )
        },
        actionMiddle = {
            MealTicketDetailContent(
                ticket = ticket,
                onUseClick = onUseClick,
            )
        },
        actionRight = onCardClick,
        customBody = { MealTicketContent14(ticket = ticket) },
    )
}
