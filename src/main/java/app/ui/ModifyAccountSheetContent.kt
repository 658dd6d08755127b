/*
 * Renders the family account panel inside the given bottom sheet box, stretched to fill it. The
 * account, and whether a modify button appears, come from the AuthResultHandler. Taps on the
 * modify button open the sheet through SheetShowAction on the given scope and sheet state. Taps on
 * the easy payment entry go to AccountRetryAction.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.CoroutineScope

internal class ModifyAccountSheetContent(
    private val accountState: AuthResultHandler,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {
    @Composable
    fun content(boxScope: BoxScope) {
        with(boxScope) {
            // The button shows only for a non-null family account whose easyPaymentPgSeq differs
            // from the current one; a null account hides it whatever the current value is.
            familyAccountContent(
                modifier = Modifier.fillMaxSize(),
                account = accountState.familyAccount(),
                showModifyButton = accountState.familyAccount() != null && accountState.familyAccount()?.easyPaymentPgSeq != accountState.currentEasyPaymentPgSeq(),
                modifyButtonText = stringResource(R.string.point_family_account_bottom_button_label_modify),
                onOpenModifyAccountClick = SheetShowAction(scope, sheetState),
                onEasyPaymentClick = AccountRetryAction(accountState)
            )
        }
    }
}
