/*
 * A composable that passes its modifier, item state, default-checked state and both callbacks
 * unchanged to CheckListUtil.CheckboxSection, adding no layout or logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
fun WalletSheetComposable(
    modifier: Modifier = Modifier,
    itemsState: State<List<AgreementItemBase>>,
    checkedDefaultState: MutableState<Boolean>,
    onClickBanner: (itemType: String, code: String) -> Unit,
    onCheckAllChanged: (Boolean, String) -> Unit
) {
    CheckListUtil.CheckboxSection(modifier, itemsState, checkedDefaultState, onClickBanner, onCheckAllChanged)
}
