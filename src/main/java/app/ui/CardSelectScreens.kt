/*
 * Builds the card-colour selection screen in Jetpack Compose. ShowCardSelection reads the card
 * list and the current choice from two LiveData streams on the handler. It draws a preview of the
 * chosen card through ShowCardDetails, a tappable row of names through ShowCardDetailsRow, and a
 * confirm button that hands the chosen card back to the caller. A tap in the row is reported to
 * handler.selectCard, and the screen then redraws from whatever selectedCard emits, so the handler
 * owns the selection. FlipCard renders a card rotated about its vertical axis and swaps front and
 * back content at the half turn.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet

@Composable
fun ShowCardSelection(
    modifier: Modifier = Modifier,
    handler: SendTextHandler,
    backFn: () -> Unit,
    onSelect: (CardInfo) -> Unit
) {
    // Each emission of these LiveData streams recomposes the screen; the values can be null before
    // data arrives, which is why every use below goes through a safe call.
    val cardData = handler.primaryData.observeAsState()
    val selectedCard = handler.selectedCard.observeAsState()
    val scrollState = rememberScrollState()
    // Passed into ShowCardDetailsRow and set back to false by the effect at the end of this
    // function.
    val translated = remember { mutableStateOf(false) }
    // Used only to turn the 10.dp slide offset of the message into pixels.
    val density = LocalDensity.current
    Column(
        modifier = modifier.background(colorResource(DesignR.color.pds_payco_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopNavigationBar(Modifier.fillMaxWidth(), backFn)
        // Weight 1 takes all the height between the navigation bar and the confirm button, and the
        // content scrolls when it is taller, so the button stays pinned at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.point_card_issuance_select_card_color_title),
                modifier = Modifier
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp)
                    .fillMaxWidth(),
                color = colorResource(DesignR.color.pds_payco_black),
                style = DesignTypography.title
            )
            Text(
                text = stringResource(R.string.point_card_issuance_select_card_color_sub_title),
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                    .fillMaxWidth(),
                color = colorResource(DesignR.color.pds_payco_black_dark),
                style = DesignTypography.subtitle
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(11.dp)
                    .weight(1f)
            )
            // When no card is selected this gets null, so the message pill stays invisible and the
            // flip state keeps its start values.
            ShowCardDetails(selectedCard.value)
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
            )
            // Row taps go straight to handler.selectCard, not to onSelect; the caller's onSelect
            // fires only from the confirm button.
            ShowCardDetailsRow(cardData.value, selectedCard.value, translated, { handler.selectCard(it) })
            // The fixed 30.dp height reserves room for the message, so the spacer below does not
            // move when the message animates in.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
            ) {
                // Shown whenever the list response carries a non-blank message; it enters by
                // sliding down from 10dp above while fading from alpha 0.1 to full over 500 ms.
                AnimatedVisibility(
                    visible = !cardData.value?.message.isNullOrBlank(),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(start = 24.dp, top = 2.dp, end = 24.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    enter = slideInVertically(initialOffsetY = { with(density) { -10.dp.roundToPx() } })
                        .plus(fadeIn(animationSpec = keyframes { durationMillis = 500 }, initialAlpha = 0.1f))
                ) {
                    Text(cardData.value?.message ?: "")
                }
            }
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(11.dp)
                    .weight(1f)
            )
        }
        val cardName = selectedCard.value?.cardName ?: ""
        val buttonText = cardName + "" + stringResource(R.string.select)
        // The click does nothing while selectedCard holds null; otherwise the current card is
        // passed to onSelect.
        BottomConfirmButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = buttonText,
            enabled = !"".equals(selectedCard.value?.cardCode, ignoreCase = true),
            onClick = { selectedCard.value?.let(onSelect) }
        )
    }
    // The key is the State holder rather than its value, so this runs when the holder is first
    // composed, not on every data update.
    LaunchedEffect(cardData) {
        translated.value = false
    }
}

/**
 * Shows a card's message pill above a flip-card preview; the flip state is local and goes back to
 * its start values whenever a different CardInfo arrives.
 */
@Composable
fun ShowCardDetails(c: CardInfo?) {

    // Only ever set to Front in this function, so FlipCard's target angle is Front's angle.
    var cardSide by remember { mutableStateOf(CardSelectionState.Front) }
    // While true, FlipCard uses a zero-length tween and jumps to its target; the first tap sets it
    // false, so later angle changes animate over 400 ms.
    var initialState by remember { mutableStateOf(true) }
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    )
    {
            // Alpha 0 keeps the pill in the layout instead of removing it, so the card below does
            // not jump when a message appears or disappears.
            Box(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .alpha(if (c?.cardMessage.isNullOrBlank()) 0f else 1f)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colorResource(DesignR.color.pds_payco_black)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = c?.cardMessage ?: "",
                    modifier = Modifier
                        .padding(start = 10.dp, top = 6.dp, end = 10.dp, bottom = 6.dp)
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    color = colorResource(DesignR.color.pds_payco_white),
                    style = DesignTypography.caption
                )
            }
            ConstraintLayout(
                constraintSet = ConstraintSet { },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                FlipCard(
                    cardFace = cardSide,
                    flipCard = !initialState,
                    onSelect = { initialState = false },
                    onFlipComplete = { }
                )
            }
    }
    // Runs on each new CardInfo, compared by equality, so a newly chosen card starts on the front
    // with no animation until it is tapped.
    LaunchedEffect(c) {
        cardSide = CardSelectionState.Front
        initialState = true
    }
}

/**
 * Turns a Card about its Y axis toward cardFace.angle and picks which content slot to draw from
 * the current angle; the caller sets the timing through flipCard.
 */
@Composable
fun FlipCard(
    cardFace: CardSelectionState,
    flipCard: Boolean,
    onSelect: (CardSelectionState) -> Unit,
    modifier: Modifier = Modifier,
    frontcontent: @Composable () -> Unit = {},
    backcontent: @Composable () -> Unit = {},
    onFlipComplete: (Float) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // finishedListener receives the final rotation once an animation settles; a duration of 0
    // jumps straight to the target.
    val rotation by animateFloatAsState(
        targetValue = cardFace.angle,
        animationSpec = tween(durationMillis = if (flipCard) 400 else 0, easing = FastOutSlowInEasing),
        label = "",
        finishedListener = onFlipComplete
    )
    // The click shows no ripple because indication is null, and it reports cardFace, the face
    // passed in, not the opposite one.
    Card(
        modifier = modifier
            .graphicsLayer {
                rotationY = rotation
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onSelect(cardFace) }
            ),
    ) {
        // Past the half turn the back face is shown, mirrored so it reads correctly
        if (rotation <= 90f) {
            // The comparison includes 90, so at exactly 90° the front is still drawn and at 91°
            // the back takes over.
            frontcontent.invoke()
        } else {
            // The extra 180° adds to the card's own turn, e.g. 180 + 180 = 360, so the back
            // content faces the viewer.
            Box(modifier = Modifier.graphicsLayer { rotationY = 180f }) {
                backcontent.invoke()
            }
        }
    }
}


/**
 * Draws a horizontal list of card names from cardList.list; nothing is drawn when the response or
 * its list is null.
 */
@Composable
fun ShowCardDetailsRow(
    cardList: CardListResponse?,
    c: CardInfo?,
    translated: MutableState<Boolean>,
    onSelect: (CardInfo) -> Unit,
) {
    val density = LocalDensity.current
    // More than five entries counts as scrollable and halves the side padding: with 6 cards each
    // name gets 4.dp per side, 8.dp between neighbours; with 5 or fewer it gets 8.dp per side,
    // 16.dp between neighbours.
    val isScrollable = cardList?.list?.let { it.size > 5 } ?: false
    cardList?.list?.let { data ->
        LazyRow(
            modifier = Modifier.wrapContentWidth().wrapContentHeight()
        ) {
            // Each box reports its own card when tapped, and a card whose cardName is null still
            // gets a tappable box.
            items(data) { card ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = if (isScrollable) 4.dp else 8.dp)
                        .clickable { onSelect(card) }
                ) {
                    Text(card.cardName ?: "")
                }
            }
        }
    }
}
