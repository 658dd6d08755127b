/*
 * Builds modal Compose dialogs. ConfirmDialog, TwoButtonDialog and ActionDialog each hand
 * showDialog a MessageDialog body and their buttons. showDialog wraps them in a platform Dialog
 * and a Surface, stacking the body above the buttons. The cancelable flag decides whether back
 * press and outside taps reach the dismiss callback. Callers hide a dialog by dropping it from
 * composition inside their callbacks.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.res.stringResource

@Composable
fun ConfirmDialog(
    title: String,
    modifier: Modifier = Modifier,
    message: String? = null,
    cancelable: Boolean = true,
    confirmText: String = stringResource(R.string.pds_confirm),
    onCancel: (() -> Unit)? = null,
    onConfirm: () -> Unit,
) {
    // A null onCancel becomes an empty lambda, so back press and outside taps are ignored. In that
    // case only the confirm button's handler can close the dialog.
    showDialog(
        modifier = modifier,
        cancelable = cancelable,
        onDismiss = onCancel ?: {},
        trailing = {
            TextButton(onClick = onConfirm) { Text(text = confirmText) }
        },
        content = { MessageDialog(title = title, message = message) },
    )
}

@Composable
fun TwoButtonDialog(
    title: String,
    modifier: Modifier = Modifier,
    message: String? = null,
    cancelable: Boolean = true,
    onDismiss: () -> Unit,
    confirmText: String = stringResource(R.string.pds_confirm),
    cancelText: String = stringResource(R.string.pds_cancel),
    confirmEnabled: Boolean = true,
    cancelEnabled: Boolean = true,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    showDialog(
        modifier = modifier,
        cancelable = cancelable,
        onDismiss = onDismiss,
        trailing = {
            Row {
                // The cancel button sits left of confirm, and each button can be disabled on its
                // own. Back press and outside taps call onDismiss, not onCancel, so the two paths
                // can behave differently.
                TextButton(onClick = onCancel, enabled = cancelEnabled) { Text(text = cancelText) }
                TextButton(onClick = onConfirm, enabled = confirmEnabled) { Text(text = confirmText) }
            }
        },
        content = { MessageDialog(title = title, message = message) },
    )
}

@Composable
public fun showDialog(
    modifier: Modifier = Modifier,
    cancelable: Boolean = true,
    elevation: Dp = 0.dp,
    onDismiss: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // With cancelable false, both DialogProperties flags are false, so onDismiss is never called
    // by back press or an outside tap. Only the trailing buttons remain as a way out.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = cancelable,
        ),
    ) {
        // Elevation defaults to 0.dp. Among these wrappers, only ActionDialog raises it (to
        // 10.dp).
        Surface(
            modifier = modifier,
            elevation = elevation,
        ) {
            Column {
                content()
                // A null trailing leaves the Column with just the content.
                trailing?.invoke()
            }
        }
    }
}

@Composable
fun MessageDialog(
    title: String,
    message: String? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title fills the width so that center alignment applies across the whole dialog.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = PaletteColors.paletteColor04,
            textAlign = TextAlign.Center,
            style = TextStyles.title,
        )
        // A null message drops the second Text along with its 10.dp top gap, leaving only the
        // title.
        if (message != null) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                text = message,
                color = PaletteColors.paletteColor05,
                textAlign = TextAlign.Center,
                style = TextStyles.body,
            )
        }
    }
}

/**
 * ActionDialog matches TwoButtonDialog except for two things: its Surface elevation is 10.dp, and
 * cancelText has no default and must be supplied.
 */
@Composable
fun ActionDialog(
    title: String,
    modifier: Modifier = Modifier,
    message: String? = null,
    cancelable: Boolean = true,
    onDismiss: () -> Unit,
    confirmText: String = stringResource(R.string.pds_confirm),
    cancelText: String,
    confirmEnabled: Boolean = true,
    cancelEnabled: Boolean = true,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    showDialog(
        modifier = modifier,
        cancelable = cancelable,
        elevation = 10.dp,
        onDismiss = onDismiss,
        trailing = {
            Row {
                TextButton(onClick = onCancel, enabled = cancelEnabled) { Text(text = cancelText) }
                TextButton(onClick = onConfirm, enabled = confirmEnabled) { Text(text = confirmText) }
            }
        },
        content = { MessageDialog(title = title, message = message) },
    )
}

@Preview
@Composable
fun PreviewSurface() {
    // Both previews render an empty Surface with no dialog content.
    Surface {}
}

@Preview
@Composable
fun PreviewSurfaceDark() {
    Surface {}
}
