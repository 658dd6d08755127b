/*
 * Renders a tappable action label in the app's black color and shared action text style, passing
 * each tap to the caller's onClick callback.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun CancelButtonContent(onClick: () -> Unit) {
    Text(
        text = "",
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 24.dp, bottom = 0.dp)
            .wrapContentSize()
            .clickable { onClick() },
        color = colorResource(id = R.color.pds_payco_black),
        style = TextStyles.actionText
    )
}
