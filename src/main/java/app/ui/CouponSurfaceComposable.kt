/*
 * Renders a Material Surface whose content is the shared app bar lambda.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
fun CouponSurfaceComposable() {
    Surface(content = SearchSingletons.appBarLambda)
}
