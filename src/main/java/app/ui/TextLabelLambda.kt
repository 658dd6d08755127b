/*
 * Draws a small bold white caption from a LiveData string inside a horizontally padded box that
 * fills the available height.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

// Lambda Classes for Text Composable
class TextLabelLambda(
    private val liveText: MutableLiveData<String>
) {
    @Composable
    fun renderLabel() {
        // The box aligns content TopStart, but the Text's own align(Center) takes precedence for
        // it.
        Box(
            modifier = Modifier.wrapContentWidth().fillMaxHeight().padding(start = 10.dp, end = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Reads liveText.value directly, so this does not subscribe to the LiveData; a change
            // shows only on a later recomposition, and null renders as empty text.
            Text(
                text = liveText.value ?: "",
                modifier = Modifier.wrapContentWidth().wrapContentHeight().align(Alignment.Center),
                color = colorResource(ResourceIds6.color.payco_white),
                fontSize = dpToSp(10.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
