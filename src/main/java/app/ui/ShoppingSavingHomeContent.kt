/*
 * Wraps ShoppingSavingHomeScreen in a full-size Surface coloured with paletteColor26.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity

class ShoppingSavingHomeContent(
    private val activity: ShoppingSavingHomeActivity
) {

    @Composable
    fun Content() {

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = PaletteColors.paletteColor26
        ) {

            // The activity given at construction goes straight to the screen.
            ShoppingSavingHomeScreen(activity)

        }

    }
}
