/*
 * Shows a TitledTextButton titled with the fingerprint-use string resource.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun FingerprintUseComposable() {
    TitledTextButton(stringResource(id = R.string.sub_gnb_fingerprint_use))
}
