/*
 * Object called like a function to render a TitledTextButton titled with the
 * fingerprint_info_terms string.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object FingerprintTermsContent {
    @Composable
    operator fun invoke(){
        TitledTextButton(
            title = stringResource(R.string.fingerprint_info_terms)
        )
    }
}
