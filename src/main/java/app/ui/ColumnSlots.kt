/*
 * Holds two composable ColumnScope lambdas, each bound to an existing content value, for reuse as
 * column slots.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ColumnSlots {

    val secondSlot: @Composable ColumnScope.() -> Unit = ScreenColumnContent

    val firstSlot: @Composable ColumnScope.() -> Unit = SendMoneyButtonContent
}
