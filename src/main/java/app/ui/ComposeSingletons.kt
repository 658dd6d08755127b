package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Singleton object holding compose function references for re-composition.
 */
internal object ComposeSingletons {
    @Suppress("UNCHECKED_CAST")
    val lambdaFamilyStatus: (Composer, Int) -> Unit =
        composableLambdaInstance(-1159353174, false, FamilyStatusContent) as (Composer, Int) -> Unit
}
