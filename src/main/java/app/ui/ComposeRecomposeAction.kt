/*
 * Wraps ChargeConfirmContent as a composable entry point. It passes the modifier, title, event
 * type and the three nullable recommendation values through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun RecomposeAction(modifier: Modifier = Modifier,
                            title: String?,
                            eventType: String?,
                            recommendConfigData: Long?,
                            recommendOffset: Long?,
                            recommendAmount: Long?) {

    ChargeConfirmContent(modifier, title,eventType,recommendConfigData,recommendOffset,recommendAmount)

}
