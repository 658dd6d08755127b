/*
 * Composable adapter that forwards the modifier and text unchanged to FamilyTransferInfoSection.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TransferInfoSectionLambda(modifier: Modifier, text: String) {
    FamilyTransferInfoSection(modifier, text)
}
