/*
 * Composable that delegates drawing an agreement item to CheckListUtil.CheckboxItemBody, passing
 * the modifier through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ModifiedContentRenderer(modifier: Modifier, content: AgreementItemBase) {
    CheckListUtil.CheckboxItemBody(modifier, content)
}
