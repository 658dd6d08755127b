/*
 * Draws a clickable row that fills the available width and height, with a label centered both ways
 * and optionally followed by a fixed-size card sign image. The label's look follows checkedState:
 * bold and fully opaque when true, normal weight at 0.6 alpha otherwise. Clicks go to a
 * ToggleClickAction built around selectedLiveData, so the row renders from one state holder and
 * passes a different one to the click handler.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
 * checkedState is read during composition to style the label, while selectedLiveData is only
 * handed to the click action. They are separate objects, and nothing in this class keeps them in
 * step.
 */
class CardRowContent2(
    val selectedLiveData: MutableLiveData<Boolean>,
    val checkedState: State<Boolean>,
    val label: String,
    val showCardIcon: Boolean
) {
    /**
     * Reading checkedState.value inside this composable makes the text recompose when that State
     * changes. Arrangement.Center keeps the text and the optional icon grouped together in the
     * middle of the row.
     */
    @Composable
    fun Content() {
        // 1. 최상위 Row: Arrangement.Center로 좌우 중앙 정렬
        // 2. 정렬 범위: Modifier.fillMaxHeight().fillMaxWidth()
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .clickable(
                    onClick = ToggleClickAction(selectedLiveData)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // 3. 텍스트
            Text(
                color = colorResource(id = R.color.black),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                     .alpha(if (checkedState.value == true) 1.0f else 0.6f),
                text = label,
                fontSize = dpToSp(16.dp),
                fontWeight = if (checkedState.value == true) FontWeight.Bold
                else FontWeight.Normal
            )

            // When showCardIcon is false, only the text is drawn and it stays centered on its own.
            // When true, the same drawable is always shown at 30.7 by 16 dp, with 2.4 dp of start
            // padding.
            if (showCardIcon) {
                // 4. 사인 (텍스트와 사인 사이 간격: 2.4dp)
                val signPainter = painterResource(id = R.drawable.ic_symbol_cardid_sign_visa)

                // 5. 사인 크기: 가로 30.7dp, 세로 16dp
                Image(
                    painter = signPainter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = 2.4.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        )
                        .width(30.7.dp)
                        .height(16.dp)
                )
            }
        }
    }
}
