/*
 * Lays out a full-screen result view: a check icon, the title and the message centred above a
 * full-width button that runs onButtonClick. The composable content lambda is cast to the
 * (Composer, Int) form the Compose compiler produces and called from invoke, so the class itself
 * acts as that composable.
 */
package app.ui

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

class ResultContent(private val buttonText: String, private val onButtonClick: () -> Unit, private val title: String, private val message: String) : Function2<Composer, Int, Unit> {
    // Composable body; the compose compiler turns it into a (Composer, Int) -> Unit lambda.
    private val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize().background(PaletteColors.paletteColor26), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // weight(1f) makes this inner column take all the height the button leaves free, so
            // the button stays at the bottom and the icon and texts centre in the rest.
            Column(modifier = Modifier.fillMaxWidth().weight(1.0f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                androidx.compose.material.Icon(painter = androidx.compose.ui.res.painterResource(id = ResourceIds.drawable.ic_check_finished), contentDescription = "", modifier = Modifier.size(92.dp))
                androidx.compose.material.Text(text = title, modifier = Modifier.padding(top = 40.dp), color = PaletteColors.paletteColor04, style = TextStyles.headlineStyle)
                // Centre gravity keeps multi-line messages in line with the column's horizontal
                // centring.
                StyledText(modifier = Modifier.padding(24.dp), text = message, color = PaletteColors.paletteColor06, style = TextStyles.bodyStyle, gravity = Gravity.CENTER)
            }
            LabeledButton(modifier = Modifier.fillMaxWidth(), label = buttonText, onClick = onButtonClick)
        }
    }

    /**
     * Unlike NoneStateContent, the incoming change flags are passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Composer, p1: Int) {
        (content as (Composer, Int) -> Unit)(p0, p1)
    }
}
