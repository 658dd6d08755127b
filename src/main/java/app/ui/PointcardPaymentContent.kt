/*
 * Composable panel laid out as one top-aligned, full-width column with 20 dp horizontal and 16 dp
 * vertical padding. From top to bottom it shows a close button, the given message, and two
 * full-width buttons for detail and confirm. Each button only invokes the callback passed in, so
 * the caller decides what closing, viewing details and confirming do.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milevo.payapp.R

@Composable
fun PointcardPaymentContent(
    onDetail: () -> Unit,
    onClose: () -> Unit,
    message: String,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // A full-width Box with TopEnd alignment places the close button in the trailing top
        // corner without stretching the button itself.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
            TextButton(text = stringResource(R.string.close), onClick = onClose)
        }
        // The 20 dp of vertical padding separates the message from the close row above it and from
        // the detail button below it.
        Text(
            text = message,
            style = TextStyles.regular,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
        )
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.sc_terms_dialog_terms_detail),
            onClick = onDetail,
        )
        // The 12 dp spacer is the only gap between the detail and confirm buttons, since the
        // column uses Arrangement.Top with no spacing of its own.
        Spacer(modifier = Modifier.height(12.dp))
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.common_confirm),
            onClick = onConfirm,
        )
    }
}
