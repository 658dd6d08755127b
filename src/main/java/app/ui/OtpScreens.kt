/*
 * Builds the Compose pieces of a one-time-code screen: a large bold text line, a pill-shaped code
 * box, an info card with an image, and a reset card with an underlined clickable link.
 * otpInputPanel stacks the large text (fed by the third state), the code box (fed by the first
 * state) and the reset card, then passes one callback to the link and calls the other from an
 * effect. Strings come in through MutableState parameters owned by the caller, and reading them
 * during composition makes each piece redraw when the caller writes new values. The show functions
 * compose the same pieces with fixed inputs and empty callbacks.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shows the state's string in bold 48 sp type in a theme color; because state.value is read here,
 * this Text recomposes whenever the caller writes a new string.
 */
@Composable
fun timerText(modifier: Modifier, state: MutableState<String>) {
    Text(
        // Splits the value into blocks of three characters
        text = state.value.chunked(3).joinToString(""),
        modifier = modifier,
        color = PaletteColors.paletteColor02,
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Same color, size, weight and text handling as timerText, so a style change made to one is not
 * picked up by the other.
 */
@Composable
fun timerTextAlt(modifier: Modifier, state: MutableState<String>) {
    Text(
        // Splits the value into blocks of three characters
        text = state.value.chunked(3).joinToString(""),
        modifier = modifier,
        color = PaletteColors.paletteColor02,
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Draws a rounded card with an image, a 12 dp gap, then a title over a caption from string
 * resources. The caller's modifier is applied before the background, so any size or padding it
 * adds sits outside the card. The image has no content description, so screen readers skip it.
 */
@Composable
fun messageText(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.background(colorResource(R.color.payco_neutral_1), RoundedCornerShape(20.dp)).padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(R.drawable.otp_join_image),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.otp_join_title),
                modifier = Modifier.wrapContentSize(),
                color = PaletteColors.paletteColor04,
                style = TextStyles.titleStyle,
            )
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                text = stringResource(R.string.otp_join_description),
                modifier = Modifier.wrapContentSize(),
                color = PaletteColors.paletteColor04,
                style = TextStyles.captionStyle,
            )
        }
    }
}

/**
 * Shows the state string unchanged inside a pill with 27 dp corners and 21 dp by 7 dp inner
 * padding; the Box sizes to its text unless the caller's modifier sets a size.
 */
@Composable
fun showCodeBox(modifier: Modifier, state: MutableState<String>) {
    Box(
        modifier = modifier.background(PaletteColors.paletteColor01, RoundedCornerShape(27.dp)).padding(horizontal = 21.dp, vertical = 7.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = state.value,
            modifier = Modifier.wrapContentSize(),
            color = PaletteColors.highlightColor,
            style = TextStyles.labelStyle,
        )
    }
}

/**
 * Uses the same styling and layout as showCodeBox.
 */
@Composable
fun showCodeBoxAlt(modifier: Modifier, state: MutableState<String>) {
    Box(
        modifier = modifier.background(PaletteColors.paletteColor01, RoundedCornerShape(27.dp)).padding(horizontal = 21.dp, vertical = 7.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = state.value,
            modifier = Modifier.wrapContentSize(),
            color = PaletteColors.highlightColor,
            style = TextStyles.labelStyle,
        )
    }
}

/**
 * Lays out the large text, the code box and the reset card in one column. The first and third
 * states feed the code box and the large text. Taps on the reset link call hasError. isDone is
 * called from an effect, receiving the first and second strings.
 */
@Composable
fun otpInputPanel(
    currentCharacter1: MutableState<String>,
    currentCharacter2: MutableState<String>,
    currentCharacter3: MutableState<String>,
    hasError: () -> Unit,
    isDone: (String, String) -> Unit,
) {
    // Kept in remembered state so it survives recomposition; it starts as true, which keeps the
    // large text in the layout.
    val showRealCode by remember {
        mutableStateOf(true)
    }
    // Set after each layout pass to the Column's measured height in dp; for example 300 px at
    // density 2.0 becomes 150 dp.
    val textHeight: MutableState<Dp> = remember {
        mutableStateOf(0.dp)
    }
    // Horizontal padding for the large text; it starts at 0 dp, so the text begins at the column's
    // start edge.
    val innerPadding: MutableState<Dp> = remember {
        mutableStateOf(0.dp)
    }
    // Read during composition so the positioning callback can convert pixels to dp with the
    // current density.
    val density = LocalDensity.current
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    textHeight.value = with(density) { coordinates.size.height.toDp() }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (showRealCode) {
                timerText(
                    modifier = Modifier.padding(horizontal = innerPadding.value),
                    state = currentCharacter3,
                )
            }
            // Shows currentCharacter1 as is, while the large text above shows currentCharacter3.
            showCodeBox(
                modifier = Modifier,
                state = currentCharacter1,
            )
            Spacer(
                modifier = Modifier.height(6.dp),
            )
            // The link's click runs hasError, not isDone.
            otpActionPanel(isDone = hasError)
        }
        // Keyed on currentCharacter3's value: the effect runs after first composition and restarts
        // each time that string changes, for example from "12" to "123". Writing an equal string
        // does not restart it, and changes to the first or second state alone do not trigger it.
        // The values passed are those read when the effect launches.
        LaunchedEffect(currentCharacter3.value) {
            isDone(currentCharacter1.value, currentCharacter2.value)
        }
    }
}

/**
 * Composes the reset card alone with a click that does nothing.
 */
@Composable
fun showOtpPreview() {
    otpActionPanel(isDone = {})
}

@Composable
fun showOtpJoinPreview() {
    messageText()
}

/**
 * Feeds fixed strings: the first two are empty, so the code box shows an empty pill, and the third
 * goes to the large text; both callbacks ignore their input.
 */
@Composable
fun showOtpInputPreview() {
    otpInputPanel(
        currentCharacter1 = mutableStateOf(""),
        currentCharacter2 = mutableStateOf(""),
        currentCharacter3 = mutableStateOf("68:<:<>@.024"),
        hasError = {},
        isDone = { _, _ -> },
    )
}

/**
 * Card with a title, then a row holding an empty label and a column with a description and an
 * underlined reset link. The caller's modifier goes outside the 16 dp rounded background and 24 dp
 * padding. isDone defaults to a no-op, so callers may omit it.
 */
@Composable
fun otpActionPanel(modifier: Modifier = Modifier, isDone: () -> Unit = {}) {
    Column(
        modifier = modifier.background(colorResource(R.color.payco_neutral_1), RoundedCornerShape(16.dp)).padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.otp_reset_title),
            modifier = Modifier.wrapContentSize(),
            color = PaletteColors.paletteColor02,
            style = TextStyles.titleStyle,
        )
        Spacer(
            modifier = Modifier.height(10.dp),
        )
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The text is empty, so nothing visible appears before the description column.
            Text(
                text = "",
                color = PaletteColors.paletteColor01,
                style = TextStyles.labelStyle,
            )
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.otp_reset_description),
                    color = PaletteColors.paletteColor01,
                    style = TextStyles.bodyStyle,
                )
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                // clickable comes after wrapContentSize, so the tap area is the text's own bounds;
                // each tap calls isDone once.
                Text(
                    text = stringResource(R.string.otp_reset_button),
                    modifier = Modifier.wrapContentSize().clickable { isDone() },
                    color = PaletteColors.paletteColor04,
                    textDecoration = TextDecoration.Underline,
                    style = TextStyles.bodyStyle,
                )
            }
        }
    }
}
