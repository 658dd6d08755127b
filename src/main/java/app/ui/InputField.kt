/*
 * Draws a numeric keypad that builds an integer from tapped digits. `Screen` keeps that integer in
 * state and passes it into `Keypad` as `inputLength`. Each key turns the current value into a new
 * one and hands it back through a callback. Digit keys append to the decimal form, the delete key
 * drops or clears digits, and the top row of `KeyCell` chips passes fixed amounts. `KeyButton` and
 * `DeleteKey` attach decoded accessibility click labels, and `KeyCell` draws a bordered rounded
 * chip.
 */
@file:JvmName("InputField")

package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Handles short and long presses separately: a short tap calls `onClick` and a long press calls
 * `onLongClick`. When `onLongClick` is null, only the tap is handled. The caller's modifier is
 * appended after `fillMaxHeight`, so a row weight passed in still applies.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DeleteKey(
    modifier: Modifier, onClick: () -> Unit, onLongClick: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .combinedClickable(
                onClickLabel = TextCipher.decode("", (DispatchSeed.get() xor -31827).toShort()),
                onLongClick = onLongClick,
                onClick = onClick
            )
            .fillMaxHeight()
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(ResourceIds.drawable.ic_keypad_delete),
            contentDescription = null,
            modifier = Modifier
                .width(32.dp)
                .height(24.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * All four callbacks receive a new integer rather than a key. The caller decides whether that
 * value replaces or is added to its state.
 */
@Composable
fun Keypad(
    modifier: Modifier,
    inputLength: Int,
    input: ActionEvent3<Boolean>,
    inputType: Int = 500000,
    onClear: (Int) -> Unit,
    onDelete: (Int) -> Unit,
    onInput: (Int) -> Unit
) {
    val haptic = LocalHapticFeedback.current

    // This runs on every recomposition while `content` is true, so the feedback can repeat until
    // the caller replaces the event.
    if (input.content) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
    }
    Column(modifier = modifier) {
        Row(
            Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .fillMaxWidth(),
            Arrangement.spacedBy(8.dp),
            Alignment.CenterVertically
        ) {
            // Passes `inputType` (500000 by default) to `onInput`; `Screen` assigns that value
            // directly to its count.
            KeyCell(
                modifier = Modifier.weight(1f),
                index = inputType,
                text = StringCodec.decode("", (KeyRing.value() xor 0x2df0).toShort()),
                onClick = onInput
            )
            // These three chips share `onDelete`, which `Screen` adds to the count. For example,
            // 12 plus the 10000 chip gives 10012.
            KeyCell(
                modifier = Modifier.weight(1f),
                index = 100000,
                text = TextCodec.decode("", (KeySchedule.value() xor -30277).toShort()),
                onClick = onDelete
            )
            KeyCell(
                modifier = Modifier.weight(1f),
                index = 50000,
                text = StringCipher.decode("", (DispatchSeed.get() xor -27904).toShort()),
                onClick = onDelete
            )
            KeyCell(
                modifier = Modifier.weight(1f),
                index = 10000,
                text = TextCipher.decodePair(
                    "",
                    (KeyState.value() xor -10835).toShort(),
                    (KeyState.value() xor -1582).toShort()
                ),
                onClick = onDelete
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // Rows 0 to 2 hold digits 1 to 9, computed as row*3+column; for example, row 2, column
            // 3 gives 9. Row 3 holds two text keys and the delete key, and the `else` branch is
            // never reached.
            for (row in 0 until 4) {
                when (row) {
                    in 0 until 3 -> Row(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        for (column in 1..3) {
                            // Appends the key to the current value's decimal text and re-parses
                            // it, so 12 followed by "3" becomes 123. If the result exceeds Int
                            // range, `toIntOrNull` returns null and the tap does nothing.
                            KeyButton(
                                modifier = Modifier.weight(1f),
                                text = (row * 3 + column).toString(),
                                onClick = { key -> (inputLength.toString() + key).toIntOrNull()?.let(onClear) }
                            )
                        }
                    }
                    3 -> Row(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // Uses the same append rule as the digit keys. If the decoded text does
                        // not parse together with the current value, the tap has no effect.
                        KeyButton(
                            modifier = Modifier.weight(1f),
                            text = StringCipher.reveal("", (DispatchSeed.get() xor 25089).toShort()),
                            onClick = { key -> (inputLength.toString() + key).toIntOrNull()?.let(onClear) }
                        )
                        KeyButton(
                            modifier = Modifier.weight(1f),
                            text = TextCipher.decode("", (KeyMask.value() xor 28665).toShort()),
                            onClick = { key -> (inputLength.toString() + key).toIntOrNull()?.let(onClear) }
                        )
                        // Integer division drops the last digit, so 123 becomes 12 and 7 becomes
                        // 0. A long press resets the value to 0.
                        DeleteKey(
                            modifier = Modifier.weight(1f),
                            onClick = { onClear(inputLength / 10) },
                            onLongClick = { onClear(0) }
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Sends its own text to `onClick`, so callers receive the key string, not an index.
 */
@Composable
fun KeyButton(
    modifier: Modifier, text: String, onClick: (String) -> Unit
) {
    // The click label is the key text followed by a decoded suffix.
    val labelSeed = (KeySchedule.value() xor -1356).toShort()
    val labelStep = (KeySchedule.value() xor -14520).toShort()
    val suffixReader = CodePointReader("")
    val suffix = IntArray("".length)
    var length = 0
    // Each code point is shifted by a mask built from two seeds, its position and a cycling
    // `MaskTable` entry. At position 2, the mask is 2*labelSeed + 2*labelStep, xored with entry `2
    // % MaskTable.values.size`. The `suffix` array is sized from the string's char count, which is
    // never smaller than its code-point count, so every write fits.
    while (suffixReader.hasNext()) {
        val codePoint = suffixReader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val mask = labelSeed + labelSeed + length * labelStep
        suffix[length] = mapper.fromValue(
            (mask xor MaskTable.values[length % MaskTable.values.size].toInt()) + mapper.toValue(codePoint)
        )
        length++
    }
    // Only the first `length` slots of `suffix` are filled, so the string is cut to that count.
    val clickLabel = text + String(suffix, 0, length)
    Box(
        modifier = Modifier
            .clickable(onClickLabel = clickLabel, onClick = { onClick(text) })
            .fillMaxHeight()
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = PaletteColors.highlightColor,
            style = TextStyles.keyLabel.copy(fontSize = 22.sp)
        )
    }
}

@Composable
fun Screen() {
    // This holds the number shown by the keypad. Every callback writes it, which recomposes
    // `Keypad` with the new `inputLength`.
    var count by remember { mutableStateOf(0) }
    // This starts as `ActionEvent3(false)`, so `Keypad` gives no haptic feedback until this state
    // is replaced with one whose content is true.
    var pinState by remember {
        mutableStateOf(
            ActionEvent3(false)
        )
    }
    AppTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            Keypad(
                modifier = Modifier,
                inputLength = count,
                input = pinState,
                onClear = { count = it },
                onDelete = { count += it },
                onInput = { count = it }
            )
        }
    }
}

@Composable
fun KeyCell(
    modifier: Modifier, index: Int, text: String, onClick: (Int) -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    // Clipping before `clickable` keeps the press ripple inside the rounded shape. The border uses
    // the same shape, so its outline matches the clip.
    Box(
        modifier = Modifier
            .clip(shape)
            .clickable { onClick(index) }
            .border(1.dp, PaletteColors.paletteColor10, shape)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(vertical = 10.dp),
            text = text,
            color = PaletteColors.paletteColor04,
            style = TextStyles.chipLabel
        )
    }
}
