/*
 * Holds a composable lambda that draws DynamicMenuList with a padded, colored, full-width
 * modifier, the shared HomeMenuClickAction instance and a HomeDynamicMenu built from fixed
 * arguments.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeDynamicMenu

/**
 * Padding comes before background, so the color fills only the area inside the 20dp inset. The two
 * decoded menu fields are recomputed on every run of the lambda.
 */
val HomeDynamicMenuContent: @Composable () -> Unit = {
    DynamicMenuList(
        Modifier
            .padding(20.dp)
            .background(PaletteColors.paletteColor26)
            .fillMaxWidth(),
        HomeMenuClickAction.INSTANCE,
        HomeDynamicMenu(null, null, null, null, null, null,
            StringDecoderJ.decodeWithSingleKey("", (MaskSource.value() xor 0x5c77).toShort()),
            "", null, null, null,
            PairKeyDecoder.decode(
                "",
                (SaltSource.value() xor -2359).toShort(),
                (SaltSource.value() xor -20560).toShort()
            ))
    )
}
