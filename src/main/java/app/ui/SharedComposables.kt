/*
 * Holds one shared composable built by composableLambdaInstance around PointFamilyHistoryScreen;
 * it is a var, so it can be reassigned.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SharedComposables {
    @Suppress("UNCHECKED_CAST")
    var composableContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-188737008, false, PointFamilyHistoryScreen) as Function2<Composer, Int, Unit>
}
