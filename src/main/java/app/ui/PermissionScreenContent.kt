/*
 * Draws a full-screen background in the app theme holding one black warning icon. The icon sits in
 * a padded, full-width row and is centred vertically. The screen takes no parameters and shows no
 * text. The icon has no content description, so screen readers treat it as decorative.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PermissionScreenContent() {
    AppTheme {
        // Tło aplikacji
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // Surface passes its full-size minimum constraints to the row, so vertical centring
            // places the icon mid-screen. Padding applied after size sits inside the 125dp box,
            // leaving 109dp of width for the icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Czarna ikona ostrzegawcza
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier
                        .size(125.dp)
                        .padding(end = 16.dp),
                    tint = Color.Black
                )
            }
        }
    }
}
