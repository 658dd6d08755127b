/*
 * Shows a list of option strings on a palette-colored Surface. The preview hands a fixed code to
 * handleEvent, which reduces it modulo a seed-derived value. Only a remainder of 2 builds three
 * decoded strings and renders them in a padded LoginMenu. Every path returns null.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.util.ArrayList

@Composable
fun LoginMenu(modifier: Modifier = Modifier, options: List<String>) {
    Surface(
        modifier = modifier,
        color = PaletteColors.paletteColor21,
    ) {
        // StringListColumn wraps the caller's list, and composeList emits its rows inside the
        // Surface, so the surface color sits behind every row.
        StringListColumn(
            options
        ).composeList()
    }
}

@Composable
fun LoginMenuPreview() {
    handleEvent(1152352)
}

@Composable
fun handleEvent(i: Int): Any? {
    // The divisor comes from DispatchSeed at run time, so the branch taken depends on that seed as
    // well as on i.
    when (i % (0x586c8949 xor DispatchSeed.value())) {
        2 -> {
            val options: MutableList<String> = ArrayList()
            options.add(TextDecoder.decode("", (ShiftSeed.value() xor -19406).toShort()))
            options.add(PairDecoder.decode("", (MaskSeed.value() xor -25335).toShort(), (MaskSeed.value() xor -554).toShort()))
            options.add(SingleKeyDecoder.decodeReverse("", (MixSeed.value() xor -28988).toShort()))
            // Only horizontal and bottom padding is applied; the top edge is left flush.
            LoginMenu(Modifier.padding(start = 25.dp, end = 25.dp, bottom = 36.dp), options)
        }

        else -> return null
    }
    return null
}
