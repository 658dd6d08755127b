/*
 * Holds two reassignable row content slots, defaulting to PointHeaderRowContent and
 * TextRowContent.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Composable row content lambdas. */
object ComposableSlots {
    var leadingContent: @Composable RowScope.() -> Unit = PointHeaderRowContent
    var trailingContent: @Composable RowScope.() -> Unit = TextRowContent
}
