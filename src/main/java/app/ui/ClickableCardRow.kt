/*
 * Draws a row that fills its parent, centres a text label and an optional icon in it, and passes
 * clicks to a HideLoadingAction built from the toggle LiveData. The selected State is read during
 * composition, so a change to it recomposes the label. The toggle LiveData is never read here; it
 * is only handed to the click handler.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

/**
 * Holds the inputs for one row, and each call to Content builds the row from these same fields.
 */
class ClickableCardRow(
    private val toggleState: MutableLiveData<Boolean>,
    private val selectedState: State<Boolean>,
    private val label: String,
    private val showVisaIcon: Boolean
) {
    /**
     * Both the alpha and the font weight read selectedState.value, so they always follow the same
     * value. Selected gives 0.6 alpha with normal weight, and unselected gives full opacity with
     * bold.
     */
    @Composable
    fun Content() {
        // fillMaxHeight(1f) with fillMaxWidth makes the whole parent area the click target, not
        // just the label and icon.
        Row(
            modifier = Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth()
                .clickable(onClick = HideLoadingAction(toggleState)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // テキスト描画
            Text(
                text = label,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .alpha(if (selectedState.value) 0.6f else 1f),
                color = colorResource(id = R.color.black),
                fontSize = dpToSp(16.dp),
                fontWeight = if (selectedState.value) FontWeight.Normal else FontWeight.Bold,
            )

            // visaアイコン描画
            if (showVisaIcon) {
                // A null contentDescription marks the icon as decorative for accessibility. The
                // 2.4dp start padding is the only gap between label and icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_symbol_cardid_sign_visa),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 2.4f.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                        )
                        .width(30.7f.dp)
                        .height(16.dp),
                )
            }
        }
    }
}
