/*
 * Renders the account-change setting as one full-width clickable row, titled from a string
 * resource; clicking runs an action built from the held coroutine scope and sheet state, and the
 * trailing content is built from the account-change callback.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

class AccountChangeSettingItem(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onAccountChange: AccountChangeCallback,
) {
    @Composable
    fun content(scope: LazyItemScope) {

        // this.scope is needed to reach the CoroutineScope property, because the parameter named
        // scope is a LazyItemScope that shadows it.
        ClickableRowWithTrailing(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.point_family_master_setting_item_account_change),
            onClick = ShowSheetAction(this.scope, sheetState),
            comment = FamilyStatusToggleAction(onAccountChange)
            )
    }

}
