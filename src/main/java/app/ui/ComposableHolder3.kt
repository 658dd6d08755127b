/*
 * Holds one shared composable lambda that renders FullWidthSpacerLambda.
 */
package app.ui

import androidx.compose.runtime.Composable

/** 컴포저블 람다 보관 */
object ComposableHolder3 {
    val content: @Composable () -> Unit = { FullWidthSpacerLambda() }
}
