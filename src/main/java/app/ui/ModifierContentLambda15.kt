/*
 * Wraps a Modifier into a composable lambda that draws PartnerCardView.CallCenterRow with it.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias ModifierContentLambda15 = @Composable () -> Unit

fun modifierContentLambda15(modifier: Modifier): ModifierContentLambda15 =
    { PartnerCardView.CallCenterRow(modifier) }
