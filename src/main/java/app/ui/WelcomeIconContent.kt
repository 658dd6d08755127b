/*
 * Passes the welcome icon painter to __BoundsDimension with a click handler that does nothing.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun WelcomeIconContent() {
    // Padding comes before fillMaxWidth, so the 20 dp on each side is taken out of the full width.
    __BoundsDimension(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        left = painterResource(R.drawable.my_welcome_icon),
        right = "",
        onClick = {},
    )
}
