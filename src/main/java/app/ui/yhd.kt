/*
 * Composable that passes the modifier, terms list and agreement callback unchanged to
 * ToggleBoxComposable.TermsList.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo

@Composable
fun TermsListContent(
    modifier: Modifier = Modifier,
    terms: List<PaymentRequestTermsInfo>,
    onTermAgreed: (String, Boolean) -> Unit
) {
    ToggleBoxComposable.TermsList(modifier, terms, onTermAgreed)
}
