/*
 * Builds the app's rounded, flat Material 3 buttons. StyledButton does the work: it sets shape,
 * colors, zero elevation and padding, and sends clicks through GuardedClickAction along with a
 * remembered ready flag. When resetFlag is set, a LaunchedEffect keyed on that flag hands it to
 * DelayedFlagReset. OutlinedStyledButton and TextButton only fix colors and text style, the
 * ForConfig variants unpack an ActionItem into them, and the two previews show fixed labels
 * decoded at runtime.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun PreviewButton() {
    // The label comes from ApkCertLoader.decodeString, using a seed derived from SeedProvider3's
    // hash, and the click does nothing.
    OutlinedStyledButton(
        modifier = Modifier.fillMaxWidth(),
        text = ApkCertLoader.decodeString("", (
                SeedProvider3.computeIntHash() xor 0x628).toShort()),
        onClick = {}
    )
}

@Composable
fun PreviewButtonWithText() {
    // Label is decoded in place from an encoded literal
    val seed = (SeedProvider3.computeIntHash() xor 0x37f5).toShort()
    // The array is sized by the literal's UTF-16 length, which is at least its code point count,
    // so every write fits; only the first index entries become the label.
    val codes = IntArray("".length)
    val reader = CodePointIterator("")
    var index = 0
    while (reader.hasNext()) {
        val point = reader.nextCodePoint()
        val mapper = GlyphMapper.forCodePoint(point)
        // Each code point's mapper index is shifted by three times the seed plus its position:
        // with index 2 and toIndex 5 the mapper receives 3*seed+7.
        codes[index] = mapper.fromIndex(seed + seed + seed + index + mapper.toIndex(point))
        index++
    }
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        text = String(codes, 0, index),
        onClick = {}
    )
}

fun setState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reading the value during composition subscribes the caller to later changes of the flag.
 */
fun getState(state: MutableState<Boolean>): Boolean = state.value

@Composable
fun ButtonForConfig(
    modifier: Modifier = Modifier,
    item: ActionItem
) {
    // clickOnce becomes resetFlag, so a config item opts into the guarded click through it.
    OutlinedStyledButton(
        modifier = modifier,
        text = item.text,
        enabled = item.enabled,
        resetFlag = item.clickOnce,
        onClick = item.onClick
    )
}

@Composable
fun TextButtonForConfig(
    modifier: Modifier = Modifier,
    item: ActionItem
) {
    TextButton(
        modifier = modifier,
        text = item.text,
        enabled = item.enabled,
        resetFlag = item.clickOnce,
        onClick = item.onClick
    )
}

@Composable
fun StyledButton(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    contentColor: Color,
    disabledContentColor: Color,
    containerColor: Color,
    disabledContainerColor: Color,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(17.dp),
    resetFlag: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The flag survives recomposition and is shared by the effect and the click action, so both
    // see the same value.
    val ready = remember { mutableStateOf(true) }

    if (resetFlag) {
        // Because it is keyed on the flag's value, the effect restarts each time that value
        // changes; if resetFlag turns false, the effect leaves composition and is cancelled.
        LaunchedEffect(getState(ready)) {
            DelayedFlagReset(ready)
        }
    }

    Button(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        enabled = enabled,
        onClick = remember(resetFlag, onClick) { GuardedClickAction(resetFlag, onClick, ready) },
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        contentPadding = contentPadding,
    ) {
        LabelTextContent(text = text, style = style)
    }
}

@Composable
fun OutlinedStyledButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    resetFlag: Boolean = false,
    onClick: () -> Unit = {}
) {
    StyledButton(
        style = TextStyles.regular,
        contentColor = PaletteColors.paletteColor26,
        disabledContentColor = PaletteColors.paletteColor07,
        containerColor = PaletteColors.paletteColor02,
        disabledContainerColor = PaletteColors.paletteColor02,
        modifier = modifier,
        text = text,
        enabled = enabled,
        resetFlag = resetFlag,
        onClick = onClick
    )
}

@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    resetFlag: Boolean = false,
    onClick: () -> Unit = {}
) {
    StyledButton(
        style = TextStyles.regular,
        contentColor = PaletteColors.highlightColor,
        disabledContentColor = PaletteColors.paletteColor07,
        containerColor = PaletteColors.paletteColor16,
        disabledContainerColor = PaletteColors.paletteColor02,
        modifier = modifier,
        text = text,
        enabled = enabled,
        resetFlag = resetFlag,
        onClick = onClick
    )
}
