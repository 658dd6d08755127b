/*
 * A single Compose Text call takes its label from string resources, so the text follows the device
 * locale, and the whole text acts as the button.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration

/**
 * 상세 보기 라벨을 밑줄 친 링크로 표시하고, 누르면 [onClick]을 호출한다.
 */
@Composable
fun SeeDetailLink(onClick: () -> Unit) {
    // The clickable modifier covers only the text's own bounds, so the touch target is as large as
    // the label.
    Text(
        text = stringResource(R.string.meal_ticket_detail_see_label),
        modifier = Modifier.clickable(onClick = onClick),
        color = PaletteColors.highlightColor,
        textDecoration = TextDecoration.Underline,
        style = TextStyles.linkStyle
    )
}
