/*
 * Shows a full-width clickable row labelled with the delete-family string resource. The held
 * callback is wrapped in an action object and used as the row's click handler.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class FamilyDeleteItemContent(val family: AccountChangeCallback) {
    @Composable
    fun drawItem(scope: LazyItemScope) {
        val mod = Modifier.fillMaxWidth()
        ClickableRow(mod,
            stringResource(R.string.point_family_master_setting_item_delete_family),
            ActionLambda(family))
    }
}
